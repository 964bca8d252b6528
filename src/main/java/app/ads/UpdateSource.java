package app.ads;

/** Supplies updates to the ad layer's configuration. */
public class UpdateSource {
}
