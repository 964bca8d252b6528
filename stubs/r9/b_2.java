// Stand-in for the provider type that AppComponents holds (no members are used).
package r9;

public interface b_2<T> {}
