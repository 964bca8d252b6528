package app.ads;

import com.google.crypto.tink.proto.OutputPrefixType;

/** Names an output prefix type given as its ordinal + 1. */
public final class PrefixNames {
    public static String nameOf(int outputPrefix) {
        OutputPrefixType[] types = OutputPrefixType.values();
        return outputPrefix >= 1 && outputPrefix <= types.length ? types[outputPrefix - 1].name() : String.valueOf(outputPrefix);
    }
}
