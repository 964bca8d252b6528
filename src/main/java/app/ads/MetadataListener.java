/*
 * Keeps the latest metadata on its owner, but only when the metadata is not null and the
 * storeMetadata flag is on.
 */
package app.ads;

import org.json.JSONObject;

public final class MetadataListener implements MetadataCallback {
    public final MetadataOwner owner;

    public MetadataListener(MetadataOwner metadataOwner) {
        this.owner = metadataOwner;
    }

    @Override
    public final void onMetadataReady(JSONObject metadata) {
        // A null value leaves the owner's previous metadata in place.
        if (metadata != null && ((Boolean) settings.Settings.instance.flagStore.get(Flags.storeMetadata)).booleanValue()) {
            MetadataOwner metadataOwner = this.owner;
            synchronized (metadataOwner) {
                metadataOwner.metadata = metadata;
            }
        }
    }
}
