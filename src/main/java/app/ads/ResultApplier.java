/*
 * Maps a result by storing it as the target's provider and returning the same target.
 */
package app.ads;

public final class ResultApplier implements ResultMapper {
    public final CacheTarget target;

    public ResultApplier(CacheTarget target) {
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        CacheTarget target = this.target;
        target.provider = (CacheProvider) obj;
        return target;
    }
}
