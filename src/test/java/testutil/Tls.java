/*
 * Builds a TLS context from one PKCS12 store on the test classpath, using it both for the key and
 * as the only trust anchor, so a client and server built with this context accept each other. The
 * caller picks the JSSE provider.
 */
package testutil;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.Provider;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/** TLS with the self-signed certificate for 127.0.0.1 as key and trust. */
public final class Tls {
    public static SSLContext context(Provider provider) throws Exception {
        char[] password = "changeit".toCharArray();
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = Tls.class.getResourceAsStream("/localhost.p12")) {
            store.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance("SunX509");
        keys.init(store, password);
        TrustManagerFactory trust = TrustManagerFactory.getInstance("PKIX");
        trust.init(store);
        SSLContext context = SSLContext.getInstance("TLS", provider);
        // A null SecureRandom makes the context use its default source of randomness.
        context.init(keys.getKeyManagers(), trust.getTrustManagers(), null);
        return context;
    }
}
