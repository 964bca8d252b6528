// Stand-in for an image loader's callback.
package imaging;

public interface ImageCallback {
}
