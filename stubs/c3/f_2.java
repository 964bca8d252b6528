// Stand-in for Glide's cache key.
package c3;

public interface f_2 {
}
