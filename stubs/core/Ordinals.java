// Stand-in for the shrinker's helper of enums stored as ints (ordinal + 1).
package core;

public final class Ordinals {
    public static int indexOf(int value) {
        return value - 1;
    }
}
