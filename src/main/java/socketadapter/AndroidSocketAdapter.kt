/*
 * Adapts Android's built-in TLS sockets for ALPN on Android Q or later. It accepts only sockets
 * that SSLSockets supports. Configuring a socket turns on session tickets and writes the protocol
 * names into its SSL parameters. The negotiated protocol is read back afterwards.
 */
package socketadapter

import android.net.ssl.SSLSockets
import android.os.Build

import java.io.IOException

import javax.net.ssl.SSLSocket

import okhttp3.Protocol

import okhttp3.internal.platform.Platform

internal class AndroidSocketAdapter : SocketAdapter {
    override fun isSupportedSocket(sslSocket: SSLSocket): Boolean {
        return SSLSockets.isSupportedSocket(sslSocket)
    }

    override fun isPlatformSupported() = Platform.isAndroid && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        return try {
            // A null or empty protocol becomes null, and so does a socket that throws
            // UnsupportedOperationException, so callers get one "none" value.
            socket.applicationProtocol.let {
                if (it.isNullOrEmpty()) {
                    null
                } else {
                    it
                }
            }
        } catch (e: UnsupportedOperationException) {
            null
        }
    }

    override fun configureProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        try {
            SSLSockets.setUseSessionTickets(sslSocket, true)
            with(sslSocket.sslParameters) {
                applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()
                // Assigning the changed parameters back to the socket is the step that applies the
                // protocol list.
                sslSocket.sslParameters = this
            }
        } catch (e: IllegalArgumentException) {
            // Rethrown as IOException with the original exception kept as its cause.
            throw IOException("Android internal error", e)
        }
    }
}
