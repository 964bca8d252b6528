/*
 * Checks the TLS socket adapters off Android, using real JSSE providers. The Android adapter must
 * decline a plain JDK socket and report the platform error. The Bouncy Castle and Conscrypt
 * factories must each recognise only sockets from their own provider. Against a local server that
 * offers only h2, each must configure ALPN and report the negotiated protocol after the handshake.
 */
package socketadapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.security.Provider;
import java.security.Security;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.jsse.provider.BouncyCastleJsseProvider;
import org.conscrypt.Conscrypt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import testutil.Tls;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SocketAdapterTest {
    private static final List<Protocol> PROTOCOLS = List.of(Protocol.HTTP_1_1, Protocol.HTTP_2);
    private static final Provider JDK = Security.getProvider("SunJSSE");

    @Test
    public void androidAdapterLeavesForeignSocketsAndReportsPlatformErrors() throws Exception {
        AndroidSocketAdapter adapter = new AndroidSocketAdapter();
        SSLSocket socket = (SSLSocket) Tls.context(JDK).getSocketFactory().createSocket();

        assertFalse(adapter.isPlatformSupported());
        assertFalse(adapter.isSupportedSocket(socket));
        assertNull(adapter.getSelectedProtocol(socket));
        // On a socket it does not support, configuring fails with an IOException wrapping an
        // IllegalArgumentException.
        IOException e = assertThrows(IOException.class, () -> adapter.configureProtocols(socket, null, PROTOCOLS));
        assertTrue(e.getCause() instanceof IllegalArgumentException);
    }

    @Test
    public void bouncyCastleAndConscryptNegotiateAlpn() throws Exception {
        try (SSLServerSocket server = (SSLServerSocket) Tls.context(JDK).getServerSocketFactory().createServerSocket(0)) {
            SSLParameters parameters = server.getSSLParameters();
            // The server offers only h2, so a client offering HTTP/1.1 and HTTP/2 can only agree
            // on h2.
            parameters.setApplicationProtocols(new String[] {"h2"});
            server.setSSLParameters(parameters);
            // Handshakes every incoming connection until the server socket closes at the end of
            // the try block; accept then throws and the thread returns.
            new Thread(() -> {
                try {
                    while (true) {
                        ((SSLSocket) server.accept()).startHandshake();
                    }
                } catch (IOException closed) {
                    return;
                }
            }).start();
            negotiate(BouncyCastleSocketAdapter.Companion.getFACTORY(),
                    new BouncyCastleJsseProvider(new BouncyCastleProvider()), server.getLocalPort());
            negotiate(ConscryptSocketAdapter.Companion.getFACTORY(), Conscrypt.newProvider(), server.getLocalPort());
        }
    }

    private static void negotiate(SocketAdapterProvider.AdapterFactory factory, Provider provider, int port) throws Exception {
        SSLSocket foreign = (SSLSocket) Tls.context(JDK).getSocketFactory().createSocket();
        try (SSLSocket socket = (SSLSocket) Tls.context(provider).getSocketFactory().createSocket("127.0.0.1", port)) {
            assertFalse(factory.isSupportedSocket(foreign));
            assertTrue(factory.isSupportedSocket(socket));
            SocketAdapter adapter = factory.create(socket);
            // Each create call yields a new adapter.
            assertNotSame(adapter, factory.create(socket));
            assertTrue(adapter.isPlatformSupported());

            // Configuring a foreign socket has no effect: its ALPN list stays empty.
            adapter.configureProtocols(foreign, null, PROTOCOLS);
            assertEquals(0, foreign.getSSLParameters().getApplicationProtocols().length);
            // No protocol is selected before the handshake.
            assertNull(adapter.getSelectedProtocol(socket));
            adapter.configureProtocols(socket, "localhost", PROTOCOLS);
            socket.startHandshake();
            assertEquals("h2", adapter.getSelectedProtocol(socket));
        }
    }
}
