// Stand-in for a dependency type that AppComponents holds (no members are used).
package d4;

public interface g_2 {}
