// Stand-in for Glide's resource transcoder: turns one loaded resource into another.
package transcode;

import encoding.EncodeOptions;
import resources.LoadedResource;

public interface ResourceConverter {
    LoadedResource toReadOnlyBytes(LoadedResource resource, EncodeOptions options);
}
