package app.ads;

/** Takes the cache provider once it is ready. */
public class CacheTarget {
    public CacheProvider provider;
}
