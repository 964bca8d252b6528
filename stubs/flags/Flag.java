// Stand-in for the ad SDK's flag: a value with its default, registered in FlagRegistry.
package flags;

public final class Flag<T> {
    public T value;

    public Flag(T defaultValue) {
        value = defaultValue;
        FlagRegistry.flags.add(this);
    }

    public T value() {
        return value;
    }
}
