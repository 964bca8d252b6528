/*
 * Holds the ad layer's ten components as final fields, each set once by the constructor.
 * ConfigFactory.build is declared to return one, and its setClock and setUpdater take the same
 * types as the clock and updater fields.
 */
package app.ads;

import support.Counter;

/** The ad layer's components, as a ConfigBuilder put them together; clock and updater may be null. */
public final class ComponentSet {
    public final AppContext context;
    public final Counter counter;
    public final ObjectChecks checks;
    public final ComponentState state;
    public final ObjectChecks moduleChecks;
    public final EventSink eventSink;
    public final Reporter reporter;
    public final AdHelperUtils helper;
    public final Marker clock;
    public final UpdateSource updater;

    /**
     * Stores each argument as given, with no null check; checks and moduleChecks share a type, so
     * swapping them in a call still compiles.
     */
    public ComponentSet(AppContext context, Counter counter, ObjectChecks checks, ComponentState state, ObjectChecks moduleChecks,
                        EventSink eventSink, Reporter reporter, AdHelperUtils helper, Marker clock, UpdateSource updater) {
        this.context = context;
        this.counter = counter;
        this.checks = checks;
        this.state = state;
        this.moduleChecks = moduleChecks;
        this.eventSink = eventSink;
        this.reporter = reporter;
        this.helper = helper;
        this.clock = clock;
        this.updater = updater;
    }
}
