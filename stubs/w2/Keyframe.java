// Stand-in for the animation library's keyframe: a value from its start frame to its end frame.
package w2;

public class Keyframe<T> {
    public T startValue;
    public T endValue;
    /** Null for a static value, which holds for every frame. */
    public Float startFrame;
    public Float endFrame;

    public Keyframe(T value) {
        startValue = value;
        endValue = value;
    }
}
