package app.ads;

/** A seek table for a stream that can't seek: every time maps to startPosition. */
public final class FixedSeekTable implements SeekTable {
    public final long durationUs;
    public final long startPosition;

    public FixedSeekTable(long durationUs, long startPosition) {
        this.durationUs = durationUs;
        this.startPosition = startPosition;
    }
}
