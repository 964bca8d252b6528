// Stand-in for the ad SDK's flag registry: every flag, in the order it was made.
package flags;

import java.util.ArrayList;
import java.util.List;

public final class FlagRegistry {
    public static final List<Flag<?>> flags = new ArrayList<>();
}
