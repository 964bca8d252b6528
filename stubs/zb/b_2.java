// Stand-in for Kotlin's class reference (KClass).
package zb;

public interface b_2 {
}
