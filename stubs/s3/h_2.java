// Stand-in for Glide's lifecycle (renamed in the sources): c removes a listener, d adds one.
package s3;

public interface h_2 {
    void c(j_2 listener);

    void d(j_2 listener);
}
