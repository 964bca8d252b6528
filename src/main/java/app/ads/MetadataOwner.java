package app.ads;

import org.json.JSONObject;

/** Holds the latest ad metadata; read and write it while holding this object's monitor. */
public class MetadataOwner {
    public JSONObject metadata;
}
