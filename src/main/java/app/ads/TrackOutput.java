package app.ads;

/** One track of an extracted stream; takes the track's format. */
public interface TrackOutput {
    void format(TrackFormat format);
}
