package app.ads;

/** The registry entry of a key format's parser. */
public final class ParserEntry {
}
