package app.ads;

/** Reports the ad layer's errors. */
public class Reporter {
}
