// Stand-in for the animation library's keyframes parser (renamed in the sources).
package t2;

import java.util.ArrayList;
import java.util.List;

import u2.b_2;
import u2.c_2;
import w2.Keyframe;

public final class p {
    private p() {}

    /**
     * Reads an animatable property, {"k": value} or {"k": [keyframe, ...]}, into keyframes. Each keyframe
     * object gives its frame "t", start value "s" and, where given, end value "e"; a missing end value is the
     * next keyframe's start value, and a keyframe ends where the next one starts.
     */
    public static List<Keyframe<Object>> a(c_2 reader, j2.h_2 composition, float scale, d0_2 parser,
            boolean multiDimensional) throws b_2 {
        List<Keyframe<Object>> keyframes = new ArrayList<>();
        reader.beginObject();
        while (reader.q()) {
            if (!reader.nextName().equals("k")) {
                reader.M();
            } else if (reader.F() != c_2.BEGIN_ARRAY) {
                keyframes.add(new Keyframe<>(parser.b(reader, scale)));
            } else {
                reader.a();
                if (reader.F() == c_2.NUMBER) {
                    // a static value written as an array of numbers
                    keyframes.add(new Keyframe<>(parser.b(reader, scale)));
                } else {
                    while (reader.q()) {
                        keyframes.add(keyframe(reader, scale, parser));
                    }
                }
                reader.e();
            }
        }
        reader.endObject();
        for (int i = 0; i < keyframes.size() - 1; i++) {
            Keyframe<Object> keyframe = keyframes.get(i);
            Keyframe<Object> next = keyframes.get(i + 1);
            keyframe.endFrame = next.startFrame;
            if (keyframe.endValue == null) {
                keyframe.endValue = next.startValue;
            }
        }
        return keyframes;
    }

    private static Keyframe<Object> keyframe(c_2 reader, float scale, d0_2 parser) throws b_2 {
        Keyframe<Object> keyframe = new Keyframe<>(null);
        reader.beginObject();
        while (reader.q()) {
            switch (reader.nextName()) {
                case "t":
                    keyframe.startFrame = (float) reader.s();
                    break;
                case "s":
                    keyframe.startValue = parser.b(reader, scale);
                    break;
                case "e":
                    keyframe.endValue = parser.b(reader, scale);
                    break;
                default:
                    reader.M();
            }
        }
        reader.endObject();
        return keyframe;
    }

    /** A number, or the first number of an array. */
    public static float value(c_2 reader) throws b_2 {
        if (reader.F() != c_2.BEGIN_ARRAY) {
            return (float) reader.s();
        }
        reader.a();
        float value = (float) reader.s();
        while (reader.q()) {
            reader.M();
        }
        reader.e();
        return value;
    }
}
