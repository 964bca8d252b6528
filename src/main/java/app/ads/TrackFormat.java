/*
 * Copies a TrackFormatBuilder's fields into final fields once, so later assignments to the builder
 * don't change the format.
 */
package app.ads;

import java.util.List;

/** The format of a track, as its builder set it. */
public final class TrackFormat {
    public final String id;
    public final String sampleMimeType;
    public final int selectionFlags;
    public final String language;
    public final int accessibilityChannel;
    public final List<byte[]> initializationData;

    /**
     * Takes each value as the builder holds it: accessibilityChannel stays -1 and
     * initializationData empty unless set, and the string fields may be null.
     */
    public TrackFormat(TrackFormatBuilder builder) {
        this.id = builder.id;
        this.sampleMimeType = builder.sampleMimeType;
        this.selectionFlags = builder.selectionFlags;
        this.language = builder.language;
        this.accessibilityChannel = builder.accessibilityChannel;
        this.initializationData = builder.initializationData;
    }
}
