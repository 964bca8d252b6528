// Stand-in for Firebase's component factory (not served): builds a component from the container.
package s8;

public interface d_2 {
    Object e(w_2 container);
}
