package app.ads;

/** Seeks within a media stream: its seek table, its duration and the seek target. */
public interface StreamSeeker {
    SeekTable createDefaultTimer();

    long getDurationUs(MediaInput dataChunk);

    void setTimestamp(long timestamp);
}
