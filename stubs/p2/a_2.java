// Stand-in for the animation library's animatable colour value (renamed in the sources).
package p2;

import java.util.List;

import w2.Keyframe;

public class a_2 extends AnimatableValue {
    public a_2(List<Keyframe<Object>> keyframes) {
        super(keyframes);
    }
}
