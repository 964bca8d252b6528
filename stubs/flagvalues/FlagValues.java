// Stand-in for the ad SDK's flag values: supplies the flag that a FlagSupplier reads.
package flagvalues;

import flags.Flag;
import flags.FlagSupplier;

public final class FlagValues {
    public static final Flag<Boolean> enabled = new Flag<>(false);
    public static final FlagSupplier<Flag<?>> shared = () -> enabled;
}
