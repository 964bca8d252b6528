// Stand-in for a dependency type that AppComponents holds (no members are used).
package s9;

public interface e_2 {}
