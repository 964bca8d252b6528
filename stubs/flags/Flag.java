// Stand-in for the ad SDK's flag: a value with its default.
package flags;

public final class Flag<T> {
    public T value;

    public Flag(T defaultValue) {
        value = defaultValue;
    }

    public T value() {
        return value;
    }
}
