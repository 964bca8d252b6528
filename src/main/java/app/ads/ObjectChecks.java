package app.ads;

/** Checks that a builder's required parts are set. */
public final class ObjectChecks {
    public static void requireSet(Class<?> type, Object value) {
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
}
