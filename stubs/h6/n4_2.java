// Stand-in for the measurement service's value supplier (not served).
package h6;

public interface n4_2 {
    Object a_6();
}
