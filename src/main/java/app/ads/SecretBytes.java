/*
 * Wraps Tink's SecretBytes; copyOf copies the caller's array through Tink's insecure-access token,
 * so later writes to that array leave the key unchanged.
 */
package app.ads;

import com.google.crypto.tink.InsecureSecretKeyAccess;

/** Key material, held in its own copy. */
public final class SecretBytes {
    public final com.google.crypto.tink.util.SecretBytes bytes;

    private SecretBytes(com.google.crypto.tink.util.SecretBytes bytes) {
        this.bytes = bytes;
    }

    public static SecretBytes copyOf(byte[] data) {
        return new SecretBytes(com.google.crypto.tink.util.SecretBytes.copyFrom(data, InsecureSecretKeyAccess.get()));
    }
}
