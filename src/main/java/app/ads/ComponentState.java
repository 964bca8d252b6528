package app.ads;

/** The state shared by the ad layer's components. */
public final class ComponentState {
}
