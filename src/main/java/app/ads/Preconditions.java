/*
 * Throws IllegalArgumentException with the given message whenever the condition, passed second, is
 * false.
 */
package app.ads;

/** Argument checks. */
public final class Preconditions {
    public static void check(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
