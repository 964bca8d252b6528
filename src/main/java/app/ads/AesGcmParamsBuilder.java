package app.ads;

import com.google.crypto.tink.aead.AesGcmParameters;

import java.security.GeneralSecurityException;

/** Collects the sizes and the variant of an AES-GCM key; build() checks them. */
public final class AesGcmParamsBuilder {
    public int keySizeBytes;
    public int ivSizeBytes;
    public int tagSizeBytes;
    public AesGcmVariant variant;

    public AesGcmSettings build() throws GeneralSecurityException {
        return new AesGcmSettings(AesGcmParameters.builder()
                .setKeySizeBytes(keySizeBytes)
                .setIvSizeBytes(ivSizeBytes)
                .setTagSizeBytes(tagSizeBytes)
                .setVariant(variant.variant)
                .build());
    }
}
