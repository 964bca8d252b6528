// Stand-in for the ad SDK's settings: the store the flags are read from.
package settings;

public final class Settings {
    public static final Settings instance = new Settings();

    public final FlagStore flagStore = new FlagStore();
}
