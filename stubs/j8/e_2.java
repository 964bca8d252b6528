// Stand-in for a dependency type that AppComponents holds (no members are used).
package j8;

public interface e_2 {}
