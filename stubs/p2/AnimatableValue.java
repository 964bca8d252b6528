// Stand-in for the animation library's animatable value base: the keyframes of one property.
package p2;

import java.util.List;

import w2.Keyframe;

public abstract class AnimatableValue {
    public final List<Keyframe<Object>> keyframes;

    protected AnimatableValue(List<Keyframe<Object>> keyframes) {
        this.keyframes = keyframes;
    }
}
