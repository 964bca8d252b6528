package app.ads;

import com.google.crypto.tink.aead.AesGcmKey;

import java.security.GeneralSecurityException;

/** Puts an AES-GCM key together; build() checks that the bytes and the id fit the parameters. */
public final class AesGcmKeyBuilder {
    public AesGcmSettings parameters;
    public SecretBytes keyBytes;
    public Integer idRequirement;

    public ParsedKey build() throws GeneralSecurityException {
        return new ParsedKey(AesGcmKey.builder()
                .setParameters(parameters.parameters)
                .setKeyBytes(keyBytes.bytes)
                .setIdRequirement(idRequirement)
                .build());
    }
}
