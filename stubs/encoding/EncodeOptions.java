// Stand-in for Glide's encoder options.
package encoding;

public class EncodeOptions {
}
