// Stand-in for Glide's bytes resource, which it extends: loaded bytes.
package results;

import com.bumptech.glide.load.resource.bytes.BytesResource;

import resources.LoadedResource;

public class ByteArrayResource extends BytesResource implements LoadedResource {
    public ByteArrayResource(byte[] bytes) {
        super(bytes);
    }
}
