/*
 * Applies ALPN to BouncyCastle JSSE sockets, using only BCSSLSocket instances. configureProtocols
 * rewrites the socket's parameters with the protocol names, and getSelectedProtocol reads the
 * negotiated name back. The factory also requires the BouncyCastle platform to be supported before
 * it creates an adapter.
 */
package socketadapter

import javax.net.ssl.SSLSocket

import okhttp3.Protocol

import org.bouncycastle.jsse.BCSSLSocket

import okhttp3.internal.platform.BouncyCastlePlatform
import okhttp3.internal.platform.Platform

import socketadapter.SocketAdapterProvider.AdapterFactory

internal class BouncyCastleSocketAdapter : SocketAdapter {
    override fun isPlatformSupported() = BouncyCastlePlatform.isSupported

    override fun isSupportedSocket(sslSocket: SSLSocket) = sslSocket is BCSSLSocket

    /**
     * Casts without checking, so it needs a socket that isSupportedSocket accepted. An empty or
     * null result becomes null.
     */
    override fun getSelectedProtocol(socket: SSLSocket): String? = (socket as BCSSLSocket).applicationProtocol.let {
        if (it.isNullOrEmpty()) {
            null
        } else {
            it
        }
    }

    override fun configureProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        // Any other socket type is left unchanged without an error.
        if (isSupportedSocket(sslSocket)) {
            (sslSocket as BCSSLSocket).run {
                // The parameters are read, changed and assigned back, and that assignment applies
                // the list.
                parameters = parameters.apply {
                    applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()
                }
            }
        }
    }

    companion object {
        /**
         * Checks both platform support and socket type, which the adapter's own isSupportedSocket
         * does not. It makes a new adapter for each socket.
         */
        val FACTORY = object : AdapterFactory {
            override fun isSupportedSocket(socket: SSLSocket): Boolean =
                BouncyCastlePlatform.isSupported && socket is BCSSLSocket

            override fun create(socket: SSLSocket): SocketAdapter = BouncyCastleSocketAdapter()
        }
    }
}
