package app.ads;

import com.google.crypto.tink.aead.AesGcmParameters;

/** The checked sizes and variant of an AES-GCM key. */
public final class AesGcmSettings {
    public final AesGcmParameters parameters;

    public AesGcmSettings(AesGcmParameters parameters) {
        this.parameters = parameters;
    }
}
