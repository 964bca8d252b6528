// Stand-in for Kotlin's class-based declaration container: the Java class behind a class reference.
package ub;

public interface c_2 {
    Class<?> a();
}
