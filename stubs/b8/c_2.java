// Stand-in for Play Core's internal provider interface: a_8() returns the provided object.
package b8;

public interface c_2 {
    Object a_8();
}
