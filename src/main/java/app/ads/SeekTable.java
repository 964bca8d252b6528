package app.ads;

/** Maps a stream's times to byte positions. */
public interface SeekTable {
}
