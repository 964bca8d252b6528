package socketadapter

import javax.net.ssl.SSLSocket

internal object SocketAdapterProvider {
    /** Makes an adapter for the sockets it accepts. */
    interface AdapterFactory {
        fun isSupportedSocket(socket: SSLSocket): Boolean

        fun create(socket: SSLSocket): SocketAdapter
    }
}
