package app.ads;

/** The app the ad layer runs in. */
public class AppContext {
}
