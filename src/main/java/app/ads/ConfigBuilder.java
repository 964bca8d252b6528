/*
 * Collects the collaborators for a ComponentSet and builds it; the setters return this so calls
 * can be chained.
 */
package app.ads;

public final class ConfigBuilder implements ConfigFactory {
    public final AppContext context;
    public EventSink eventSink;
    public Reporter reporter;
    public Marker clock;
    public UpdateSource updater;

    public ConfigBuilder(AppContext context) {
        this.context = context;
    }

    @Override
    public final ConfigFactory setClock(Marker clock) {
        this.clock = clock;
        return this;
    }

    @Override
    public final ConfigFactory setUpdater(UpdateSource updater) {
        this.updater = updater;
        return this;
    }

    @Override
    public final ComponentSet build() {
        // Both collaborators must have been set before building.
        ObjectChecks.requireSet(EventSink.class, this.eventSink);
        ObjectChecks.requireSet(Reporter.class, this.reporter);
        // Clock and updater are not checked, so they are passed on as null when their setters were
        // never called. Each build makes new helper objects.
        return new ComponentSet(this.context, new support.Counter(0), new ObjectChecks(), new ComponentState(), new ObjectChecks(), this.eventSink, this.reporter, new AdHelperUtils(), this.clock, this.updater);
    }
}
