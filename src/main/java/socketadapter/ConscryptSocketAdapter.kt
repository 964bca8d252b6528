package socketadapter

import javax.net.ssl.SSLSocket

import http.Protocol

import org.conscrypt.Conscrypt

import platform.ConscryptSupport
import platform.PlatformSupport

import socketadapter.SocketAdapterProvider.AdapterFactory

internal class ConscryptSocketAdapter : SocketAdapter {
    override fun isPlatformSupported() = ConscryptSupport.isAvailable

    override fun isSupportedSocket(sslSocket: SSLSocket) = Conscrypt.isConscrypt(sslSocket)

    /**
     * Non-Conscrypt sockets report null instead of reaching Conscrypt calls.
     */
    override fun getSelectedProtocol(socket: SSLSocket): String? = if (isSupportedSocket(socket)) {
        Conscrypt.getApplicationProtocol(socket)
    } else {
        null
    }

    override fun configureProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        if (isSupportedSocket(sslSocket)) {
            // Session tickets are turned on together with the ALPN list, and only for Conscrypt
            // sockets.
            Conscrypt.setUseSessionTickets(sslSocket, true)
            Conscrypt.setApplicationProtocols(sslSocket, PlatformSupport.protocolNames(protocols).toTypedArray())
        }
    }

    companion object {
        val FACTORY = object : AdapterFactory {
            override fun isSupportedSocket(socket: SSLSocket): Boolean =
                ConscryptSupport.isPlatformSupported() && Conscrypt.isConscrypt(socket)

            // The socket is ignored, and every call builds a fresh adapter.
            override fun create(socket: SSLSocket): SocketAdapter = ConscryptSocketAdapter()
        }
    }
}
