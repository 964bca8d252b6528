package app.ads;

/** Where an extractor puts its tracks; type 3 is a text track. */
public interface ExtractorOutput {
    TrackOutput track(int id, int type);
}
