/*
 * Tests SharedUtils across unrelated jobs: writing id-tagged, length-prefixed Parcel fields,
 * reading range-checked system properties, small hash, thread and null-check helpers, parsing
 * keyframed animation values from JSON, calling functions on a script object, shape drawable
 * helpers, and several one-method interface roles. Each test builds its own inputs, and the
 * property test clears its key at the end so no state carries over.
 */
package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.FrameLayout;


import com.bumptech.glide.manager.LifecycleListener;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.time.DurationUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import w2.Keyframe;

@RunWith(RobolectricTestRunner.class)
public class SharedUtilsTest {

    /**
     * Each field starts with an int whose low 16 bits hold the field id. writeInt(2, 7) packs its
     * size into the high half (4 << 16 | 2) and then writes 7. Variable-length fields put 0xFFFF
     * in the high half and a separate size int after it. writeString with a null value writes
     * nothing at all, so the next header read belongs to field 4.
     */
    @Test
    public void parcelWritersPutHeaderAndPayload() {
        Parcel parcel = Parcel.obtain();
        SharedUtils.writeInt(parcel, 2, 7);
        SharedUtils.writeString(parcel, 3, null);
        SharedUtils.writeString(parcel, 4, "ab");
        SharedUtils.writeStringList(parcel, 5, Arrays.asList("x", "y"));
        SharedUtils.writeParcelableArray(parcel, 6, new Parcelable[] {null, new Point(1, 2)}, 0);
        parcel.setDataPosition(0);
        assertEquals(4 << 16 | 2, parcel.readInt());
        assertEquals(7, parcel.readInt());
        assertEquals(0xFFFF0004, parcel.readInt());
        int size = parcel.readInt();
        int start = parcel.dataPosition();
        assertEquals("ab", parcel.readString());
        // The size counts the bytes from just after the size int to the end of the payload.
        assertEquals(size, parcel.dataPosition() - start);
        assertEquals(0xFFFF0005, parcel.readInt());
        // Skips the size int of the list field.
        parcel.readInt();
        assertEquals(Arrays.asList("x", "y"), parcel.createStringArrayList());
        assertEquals(0xFFFF0006, parcel.readInt());
        // The 20-byte payload is the count (4 bytes), a 0 for the null element (4), the size 8 for
        // the point (4) and the point's two ints (8).
        assertEquals(20, parcel.readInt());
        assertEquals(2, parcel.readInt());
        assertEquals(0, parcel.readInt());
        assertEquals(8, parcel.readInt());
        assertEquals(new Point(1, 2), Point.CREATOR.createFromParcel(parcel));
        // Nothing is left over after the last field.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
    }

    @Test
    public void systemPropertiesParseOrThrow() {
        String key = "shared.utils.test";
        System.clearProperty(key);
        // A missing property returns the default of 42, even though 42 is outside the range 0 to
        // 10, so the default is not range-checked.
        assertEquals(42L, SharedUtils.getSystemPropertyLong(key, 42L, 0L, 10L));
        System.setProperty(key, "+5");
        // A leading plus sign is accepted.
        assertEquals(5, SharedUtils.getSystemPropertyInt(key, 1, 0, 10, 0));
        System.setProperty(key, "-9223372036854775808");
        // Long.MIN_VALUE is parsed exactly, with no overflow.
        assertEquals(Long.MIN_VALUE, SharedUtils.getSystemPropertyLong(key, 0L, Long.MIN_VALUE, 0L));
        System.setProperty(key, "0");
        // "0" is rejected here but "2147483647" is accepted below, even though the range is 0 to
        // 10, so the fifth argument changes which values pass.
        assertThrows(IllegalStateException.class, () -> SharedUtils.getSystemPropertyInt(key, 1, 0, 10, 4));
        System.setProperty(key, "2147483647");
        assertEquals(Integer.MAX_VALUE, SharedUtils.getSystemPropertyInt(key, 1, 0, 10, 8));
        // These all fail: an empty string, a lone minus, trailing letters, one past
        // Long.MAX_VALUE, and 11, which is above the maximum of 10.
        for (String bad : new String[] {"", "-", "1x", "9223372036854775808", "11"}) {
            System.setProperty(key, bad);
            assertThrows(bad, IllegalStateException.class, () -> SharedUtils.getSystemPropertyLong(key, 0L, 0L, 10L));
        }
        // Cleared so the property does not reach later tests in the same JVM.
        System.clearProperty(key);
    }

    @Test
    public void smallHelpers() throws Exception {
        assertEquals(-1017931171, SharedUtils.hashInt(1));
        // The test body runs on the main thread, so a new thread gets false.
        assertTrue(SharedUtils.isMainThread());
        AtomicBoolean onOtherThread = new AtomicBoolean(true);
        Thread thread = new Thread(() -> onOtherThread.set(SharedUtils.isMainThread()));
        thread.start();
        thread.join();
        assertFalse(onOtherThread.get());
        SharedUtils.checkNotNull("", "unused");
        // A null value throws NullPointerException carrying the given message.
        assertEquals("no x", assertThrows(NullPointerException.class, () -> SharedUtils.checkNotNull(null, "no x")).getMessage());
        assertThrows(NullPointerException.class, () -> SharedUtils.checkProvidedNotNull(null));
        assertEquals("https://console.firebase.google.com/project/p1/performance/app/android:a.b",
                SharedUtils.buildConsoleUrl("p1", "a.b"));
        // 2 hours converts to 120 minutes.
        assertEquals(120L, SharedUtils.convertTime(2L, DurationUnit.HOURS, DurationUnit.MINUTES));
    }

    private static u2.d_2 json(String text) {
        return new u2.d_2(new StringReader(text));
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void animatableValuesParseFromJson() throws Exception {
        // With scaling on, s 10 and e 20 become 20 and 40, and the second keyframe's 40 becomes
        // 80. The first keyframe ends at frame 30, taken from the next keyframe's t.
        List<Keyframe<Object>> floats = SharedUtils.parseScaledKeyframes(
                json("{\"a\":1,\"k\":[{\"t\":0,\"s\":[10],\"e\":[20]},{\"t\":30,\"s\":[40]}]}"), null, true).keyframes;
        assertEquals(2, floats.size());
        assertEquals(0f, floats.get(0).startFrame, 0f);
        assertEquals(30f, floats.get(0).endFrame, 0f);
        assertEquals(20f, (Float) floats.get(0).startValue, 0f);
        assertEquals(40f, (Float) floats.get(0).endValue, 0f);
        assertEquals(80f, (Float) floats.get(1).startValue, 0f);
        // With scaling off, a static 10 stays 10.
        assertEquals(10f, (Float) SharedUtils.parseScaledKeyframes(json("{\"k\":10}"), null, false).keyframes.get(0).startValue, 0f);

        // The components 1, 0, 0, 1 become opaque red, 0xFFFF0000.
        assertEquals(0xFFFF0000, SharedUtils.parseAnimation(json("{\"k\":[1,0,0,1]}"), null).keyframes.get(0).startValue);
        // A static integer 5 stays 5, with no scaling.
        assertEquals(5, SharedUtils.parsePointKeyframes(json("{\"k\":5}"), null).keyframes.get(0).startValue);
        // The point [3, 4] is scaled to (6, 8).
        assertEquals(new PointF(6, 8), SharedUtils.parseTextKeyframes(json("{\"k\":[3,4]}"), null).keyframes.get(0).startValue);

        w2.d_2 scale = (w2.d_2) SharedUtils.instance.b(json("[50,100]"), 1f);
        assertEquals(0.5f, scale.scaleX, 0f);
        assertEquals(1f, scale.scaleY, 0f);
    }

    @Test
    public void scriptCallsOwnFunctions() {
        h6.k_2 object = new h6.k_2();
        object.a.put("name", new h6.s_2("n"));
        object.a.put("join", new h6.i_2("join", args -> new h6.s_2(args.get(0).f() + args.get(1).f())));
        p2.j_2 scope = new p2.j_2();
        ArrayList<h6.o_2> args = new ArrayList<>(Arrays.asList(new h6.s_2("name"), new h6.s_2("x")));
        // join is a function property, so it is called with "name" and "x" and returns "namex".
        assertEquals("namex", SharedUtils.callScriptFunction(object, new h6.s_2("join"), scope, args).f());
        args.remove(1);
        // hasOwnProperty returns o_2.k for a property the object holds and o_2.l for one it lacks.
        assertSame(h6.o_2.k, SharedUtils.callScriptFunction(object, new h6.s_2("hasOwnProperty"), scope, args));
        args.set(0, new h6.s_2("other"));
        assertSame(h6.o_2.l, SharedUtils.callScriptFunction(object, new h6.s_2("hasOwnProperty"), scope, args));
        // Calling a property that is not a function, or one that does not exist, throws
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> SharedUtils.callScriptFunction(object, new h6.s_2("name"), scope, args));
        assertThrows(IllegalArgumentException.class, () -> SharedUtils.callScriptFunction(object, new h6.s_2("other"), scope, args));
    }

    @Test
    public void shapeHelpers() {
        // createStrategy returns r7.d_2 for 1 and r7.h_2 for 0 and for 2.
        assertTrue(SharedUtils.createStrategy(1) instanceof r7.d_2);
        assertTrue(SharedUtils.createStrategy(0) instanceof r7.h_2);
        assertTrue(SharedUtils.createStrategy(2) instanceof r7.h_2);

        Context context = RuntimeEnvironment.getApplication();
        FrameLayout outer = new FrameLayout(context);
        FrameLayout inner = new FrameLayout(context);
        View view = new View(context);
        outer.addView(inner);
        inner.addView(view);
        outer.setElevation(3f);
        inner.setElevation(4f);
        r7.f_2 drawable = new r7.f_2();
        AtomicInteger redraws = new AtomicInteger();
        drawable.setCallback(new Drawable.Callback() {
            @Override public void invalidateDrawable(Drawable who) { redraws.incrementAndGet(); }
            @Override public void scheduleDrawable(Drawable who, Runnable what, long when) {}
            @Override public void unscheduleDrawable(Drawable who, Runnable what) {}
        });
        drawable.s.b = new h7.a_2();
        SharedUtils.updateParentOffset(view, drawable);
        // While drawable.s.b.a is false, the call leaves s.m at 0.
        assertEquals(0f, drawable.s.m, 0f);
        drawable.s.b.a = true;
        SharedUtils.updateParentOffset(view, drawable);
        SharedUtils.updateParentOffset(view, drawable);
        // Once drawable.s.b.a is set, s.m becomes 7, the sum of the two ancestor elevations 3 + 4.
        // Repeating the call with the same result causes no second invalidation, so redraws stays
        // at 1.
        assertEquals(7f, drawable.s.m, 0f);
        assertEquals(1, redraws.get());
    }

    @Test
    public void interfaceRoles() throws Exception {
        SharedUtils utils = SharedUtils.primaryInstance;
        AtomicInteger starts = new AtomicInteger();
        LifecycleListener listener = new LifecycleListener() {
            @Override public void onStart() { starts.incrementAndGet(); }
            @Override public void onStop() {}
            @Override public void onDestroy() {}
        };
        utils.addListener(listener);
        utils.removeListener(listener);
        // addListener starts the listener right away, so onStart has run once by the time the
        // listener is removed.
        assertEquals(1, starts.get());
        Context context = RuntimeEnvironment.getApplication();
        Object connector = utils.e(new s8.w_2() {
            @Override public <T> T a(Class<T> type) { return type.cast(context); }
        });
        assertSame(context, ((AnalyticsConnectorRegistrar.Connector) connector).context);
        assertNull(utils.then(null));
        assertTrue(((List<?>) utils.construct()).isEmpty());
        // construct returns a new empty list on each call.
        assertNotSame(utils.construct(), utils.construct());
        assertNull(utils.m0("a", "b"));
        assertThrows(IllegalStateException.class, utils::a_6);
    }
}
