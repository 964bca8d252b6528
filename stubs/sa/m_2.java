// Stand-in for Gson's ObjectConstructor (renamed in the sources): makes a new, empty instance.
package sa;

public interface m_2 {
    Object l();
}
