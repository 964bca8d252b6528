/*
 * Applies ALPN to Conscrypt sockets through Conscrypt's static helpers. Each call first checks
 * that the socket belongs to Conscrypt. Configuring turns on session tickets and sets the protocol
 * names, and the negotiated protocol can be read back. The factory also requires Conscrypt
 * platform support before it creates an adapter.
 */
package socketadapter

import javax.net.ssl.SSLSocket

import okhttp3.Protocol

import org.conscrypt.Conscrypt

import okhttp3.internal.platform.ConscryptPlatform
import okhttp3.internal.platform.Platform

import socketadapter.SocketAdapterProvider.AdapterFactory

internal class ConscryptSocketAdapter : SocketAdapter {
    override fun isPlatformSupported() = ConscryptPlatform.isSupported

    override fun isSupportedSocket(sslSocket: SSLSocket) = Conscrypt.isConscrypt(sslSocket)

    /**
     * Non-Conscrypt sockets give null instead of failing. Unlike the other adapters, an empty
     * result is returned as is.
     */
    override fun getSelectedProtocol(socket: SSLSocket): String? = if (isSupportedSocket(socket)) {
        Conscrypt.getApplicationProtocol(socket)
    } else {
        null
    }

    override fun configureProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        // Other socket types are left untouched.
        if (isSupportedSocket(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true)
            Conscrypt.setApplicationProtocols(sslSocket, Platform.alpnProtocolNames(protocols).toTypedArray())
        }
    }

    companion object {
        val FACTORY = object : AdapterFactory {
            override fun isSupportedSocket(socket: SSLSocket): Boolean =
                ConscryptPlatform.isSupported && Conscrypt.isConscrypt(socket)

            override fun create(socket: SSLSocket): SocketAdapter = ConscryptSocketAdapter()
        }
    }
}
