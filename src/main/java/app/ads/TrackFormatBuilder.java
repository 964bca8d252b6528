package app.ads;

import java.util.Collections;
import java.util.List;

/** Collects a track format's fields; -1 means no accessibility channel. */
public final class TrackFormatBuilder {
    public String id;
    public String sampleMimeType;
    public int selectionFlags;
    public String language;
    public int accessibilityChannel = -1;
    public List<byte[]> initializationData = Collections.emptyList();
}
