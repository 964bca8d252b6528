/*
 * Wraps Tink's AES-GCM variant enum in three shared constants; the private constructor makes TINK,
 * CRUNCHY and NO_PREFIX the only instances, whose variant AesGcmParamsBuilder hands to Tink.
 */
package app.ads;

import com.google.crypto.tink.aead.AesGcmParameters;

/** How an AES-GCM key prefixes its ciphertexts. */
public final class AesGcmVariant {
    public static final AesGcmVariant TINK = new AesGcmVariant(AesGcmParameters.Variant.TINK);
    public static final AesGcmVariant CRUNCHY = new AesGcmVariant(AesGcmParameters.Variant.CRUNCHY);
    public static final AesGcmVariant NO_PREFIX = new AesGcmVariant(AesGcmParameters.Variant.NO_PREFIX);

    public final AesGcmParameters.Variant variant;

    private AesGcmVariant(AesGcmParameters.Variant variant) {
        this.variant = variant;
    }
}
