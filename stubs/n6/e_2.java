// Stand-in for the measurement service's config-override lookup (not served): a value for a key, or null.
package n6;

public interface e_2 {
    String m0(String key, String defaultValue);
}
