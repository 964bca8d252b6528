package app.ads;

/** The AES-GCM key format's registry entries. */
public final class AesGcmFormats {
    public static final ParserEntry parser = new ParserEntry();
}
