// Stand-in for Glide's disk-cache writer.
package f3;

public interface g_2 {
}
