// Stand-in for the animation library's animatable float value (renamed in the sources).
package p2;

import java.util.List;

import w2.Keyframe;

public class b_2 extends AnimatableValue {
    public b_2(List<Keyframe<Object>> keyframes) {
        super(keyframes);
    }
}
