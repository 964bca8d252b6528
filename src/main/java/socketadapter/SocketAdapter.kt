package socketadapter

import javax.net.ssl.SSLSocket

import okhttp3.Protocol

/**
 * ALPN support for one TLS stack: whether it is present and owns a socket, and how to set and read
 * the application protocols on that socket.
 */
internal interface SocketAdapter {
    fun isPlatformSupported(): Boolean

    fun isSupportedSocket(sslSocket: SSLSocket): Boolean

    fun getSelectedProtocol(socket: SSLSocket): String?

    fun configureProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>)
}
