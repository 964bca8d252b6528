// Stand-in for a dependency type that AppComponents holds (no members are used).
package na;

public interface o_2 {}
