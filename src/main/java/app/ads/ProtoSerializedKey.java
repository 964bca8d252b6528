package app.ads;

import com.google.protobuf.ByteString;

/**
 * A key stored as a protocol buffer: the type URL, the key proto's bytes, the output prefix type
 * (Tink's OutputPrefixType ordinal + 1) and the key id, or null for a key without one.
 */
public final class ProtoSerializedKey implements SerializedKey {
    public final String typeUrl;
    public final ByteString value;
    public final int outputPrefix;
    public final Integer idRequirement;

    public ProtoSerializedKey(String typeUrl, ByteString value, int outputPrefix, Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }
}
