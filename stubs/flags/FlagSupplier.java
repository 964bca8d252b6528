// Stand-in for the ad SDK's supplier of a shared value.
package flags;

public interface FlagSupplier<T> {
    T obtainSharedInstance();
}
