// Stand-in for the animation library's animatable integer value (renamed in the sources).
package p2;

import java.util.List;

import w2.Keyframe;

public class d_2 extends AnimatableValue {
    public d_2(List<Keyframe<Object>> keyframes) {
        super(keyframes);
    }
}
