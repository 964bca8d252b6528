/*
 * Produces a sequence of track ids with matching format ids; nextId must run before either is
 * read.
 */
package app.ads;

/** Hands out track ids (firstTrackId, then by increment) and their format ids (prefix + track id). */
public final class TrackInput {
    /**
     * Marks that nextId has not run yet.
     */
    private static final int UNSET = Integer.MIN_VALUE;

    private final String prefix;
    private final int firstTrackId;
    private final int increment;
    public int trackId = UNSET;
    public String formatId;

    public TrackInput(String prefix, int firstTrackId, int increment) {
        this.prefix = prefix;
        this.firstTrackId = firstTrackId;
        this.increment = increment;
    }

    /**
     * The first call gives firstTrackId, later ones add increment: prefix "t", first 5, increment
     * 2 gives t5, then t7.
     */
    public void nextId() {
        trackId = trackId == UNSET ? firstTrackId : trackId + increment;
        formatId = prefix + trackId;
    }

    /**
     * Throws until nextId has run once.
     */
    public void ensureInitialized() {
        if (trackId == UNSET) {
            throw new IllegalStateException("nextId() must be called first");
        }
    }
}
