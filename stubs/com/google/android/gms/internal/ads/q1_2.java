// Stand-in for the ad SDK's copy of the AES-GCM key proto; it reads the bytes with Tink's own AesGcmKey proto.
package com.google.android.gms.internal.ads;

import app.ads.ProtoParseException;
import com.google.crypto.tink.proto.AesGcmKey;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class q1_2 {
    private final AesGcmKey proto;

    private q1_2(AesGcmKey proto) {
        this.proto = proto;
    }

    /** Reads a key proto from its bytes. */
    public static q1_2 z(ByteString value, ExtensionRegistryLite extensions) throws ProtoParseException {
        try {
            return new q1_2(AesGcmKey.parseFrom(value, extensions));
        } catch (InvalidProtocolBufferException e) {
            throw new ProtoParseException(e);
        }
    }

    /** The key's version. */
    public int w() {
        return proto.getVersion();
    }

    /** The key's bytes. */
    public KeyValue A() {
        return new KeyValue(proto.getKeyValue());
    }

    public static final class KeyValue {
        private final ByteString bytes;

        KeyValue(ByteString bytes) {
            this.bytes = bytes;
        }

        /** Size in bytes. */
        public int o() {
            return bytes.size();
        }

        /** A copy of the bytes. */
        public byte[] f() {
            return bytes.toByteArray();
        }
    }
}
