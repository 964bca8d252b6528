package app.ads;

import flags.Flag;

/** The ad layer's flags, with their defaults. */
public final class Flags {
    /** Whether ad metadata is kept once it arrives. */
    public static final Flag<Boolean> storeMetadata = new Flag<>(true);
}
