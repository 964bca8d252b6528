package app.ads;

import com.google.protobuf.ExtensionRegistryLite;

/** The protocol buffer extensions known when a key proto is read: none. */
public final class ProtoExtensions {
    public static final ExtensionRegistryLite empty = ExtensionRegistryLite.getEmptyRegistry();
}
