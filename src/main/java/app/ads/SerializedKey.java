package app.ads;

/** A key in a stored form. */
public interface SerializedKey {
}
