package app.ads;

import org.json.JSONObject;

/** Receives an ad's metadata once it is known. */
public interface MetadataCallback {
    void onMetadataReady(JSONObject metadata);
}
