package app.ads;

/** The media data a stream seeker reads. */
public interface MediaInput {
}
