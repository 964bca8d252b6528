// Stand-in for the ad SDK's flag reader: a flag's current value.
package settings;

import flags.Flag;

public final class FlagStore {
    public Object get(Flag<?> flag) {
        return flag.value();
    }
}
