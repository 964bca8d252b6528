// Stand-in for the measurement service's flag default-value supplier (not served).
package n6;

public interface g2_2 {
    Object a_6();
}
