// Stand-in for the animation library's animatable point value (renamed in the sources).
package p2;

import java.util.List;

import w2.Keyframe;

public class e_2 extends AnimatableValue {
    public e_2(List<Keyframe<Object>> keyframes) {
        super(keyframes);
    }
}
