// Stand-in for Firebase's component container (not served): the components by type.
package s8;

public interface w_2 {
    <T> T a(Class<T> type);
}
