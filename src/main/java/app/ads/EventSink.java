package app.ads;

/** Takes the ad layer's events. */
public class EventSink {
}
