// Stand-in for Glide's lifecycle listener (renamed in the sources): a is onStart.
package s3;

public interface j_2 {
    void a();
}
