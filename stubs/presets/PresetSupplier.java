// Stand-in for a shared supplier of the ad SDK.
package presets;

public final class PresetSupplier {
}
