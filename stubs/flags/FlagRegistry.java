// Stand-in for the ad SDK's flag registry: the flags live in FlagValues and app.ads.Flags, so none is listed here.
package flags;

import java.util.Collections;
import java.util.List;

public final class FlagRegistry {
    public static final List<Flag<?>> flags = Collections.emptyList();
}
