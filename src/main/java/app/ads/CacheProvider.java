package app.ads;

/** Provides cached ad data. */
public class CacheProvider {
}
