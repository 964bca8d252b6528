/*
 * Creates one output track for each caption format in the list. Each format's mime type must be
 * CEA-608 or CEA-708. For each format, trackInput gives a fresh id, extractorOutput gives a track,
 * and the format is copied with its id resolved. Each track is stored at the same index as its
 * format.
 */
package app.ads;

import java.util.List;

public final class ClosedCaptionTracks {
    public final List captionTracks;
    public final TrackOutput[] outputs;

    public ClosedCaptionTracks(List captionTracks) {
        this.captionTracks = captionTracks;
        // The array is sized from the list here, so later changes to the list's length do not
        // change how many tracks createTracks makes.
        this.outputs = new TrackOutput[captionTracks.size()];
    }

    public final void createTracks(ExtractorOutput extractorOutput, TrackInput trackInput) {
        int i = 0;
        while (true) {
            TrackOutput[] outputs = this.outputs;
            if (i < outputs.length) {
                // Moves to the next id before each track, so every format gets its own trackId.
                trackInput.nextId();
                trackInput.ensureInitialized();
                TrackOutput output = extractorOutput.track(trackInput.trackId, 3);
                TrackFormat trackFormat = (TrackFormat) this.captionTracks.get(i);
                String mimeType = trackFormat.sampleMimeType;
                StringBuilder sb = new StringBuilder("Invalid closed caption mime type provided: ");
                sb.append(mimeType);
                Preconditions.check(sb.toString(), "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType));
                String formatId = trackFormat.id;
                // A format without its own id takes the formatId that trackInput holds for the
                // current track.
                if (formatId == null) {
                    trackInput.ensureInitialized();
                    formatId = trackInput.formatId;
                }
                TrackFormatBuilder builder = new TrackFormatBuilder();
                builder.id = formatId;
                builder.sampleMimeType = mimeType;
                builder.selectionFlags = trackFormat.selectionFlags;
                builder.language = trackFormat.language;
                builder.accessibilityChannel = trackFormat.accessibilityChannel;
                builder.initializationData = trackFormat.initializationData;
                output.format(new TrackFormat(builder));
                outputs[i] = output;
                i++;
            } else {
                return;
            }
        }
    }
}
