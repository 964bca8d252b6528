// Stand-in for the dependency-injection Provider interface, under the name the sources use.
package hb;

public interface a_2<T> {
    T get();
}
