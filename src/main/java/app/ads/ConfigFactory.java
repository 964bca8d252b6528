package app.ads;

/** Builds the ad layer's component set. */
public interface ConfigFactory {
    ConfigFactory setClock(Marker clock);

    ConfigFactory setUpdater(UpdateSource updater);

    ComponentSet build();
}
