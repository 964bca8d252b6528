// Stand-in for a shared provider of the ad SDK.
package presets;

public final class PresetProvider {
}
