// Stand-in for Glide's encoder: writes data to a file, true when it did.
package encoding;

import java.io.File;

public interface FileEncoder {
    boolean encodeToFile(Object data, File file, EncodeOptions options);
}
