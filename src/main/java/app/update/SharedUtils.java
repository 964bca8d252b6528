/*
 * Collects unrelated static helpers and a few fixed interface implementations. Its Parcel writers
 * share one tagged format: a header int holding the field id in the low 16 bits, then the payload;
 * variable-size payloads go through beginHeader, which writes a placeholder length, and
 * finishHeader, which back-patches it, so each such write must pair the two calls. Other statics
 * parse a ranged long or int from system properties, build keyframe values through t2.p.a,
 * dispatch script calls and sum ancestor elevations. The static initializer fills the attribute id
 * arrays and creates the shared instances.
 */
package app.update;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewParent;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;
import com.karumi.dexter.R;

import h6.l3_2;
import h6.n4_2;
import h6.s_2;
import h6.v7_2;
import h6.w7_2;

import hc.t_2;

import java.util.ArrayList;
import java.util.List;

import androidx.core.view.ViewCompat;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.google.gson.internal.ObjectConstructor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.time.DurationUnit;
import kotlin.time.DurationUnitKt;

import s8.w_2;

import t2.d0_2;

public class SharedUtils implements n4_2, n6.e_2, s8.d_2, Lifecycle, ObjectConstructor, d0_2, com.google.android.gms.tasks.Continuation {
    public static p logger;
    public static String[] stringCache;
    public static final int[] colorItemAttrs;
    public static final SharedUtils instance;
    public static final v7_2 factory;
    public static final w7_2 placeholderFactory;
    public static final int[] progressAttrs;
    public static final SharedUtils primaryInstance;
    public static final SharedUtils secondaryInstance;
    public static final SharedUtils tertiaryInstance;
    public static final SharedUtils quaternaryInstance;
    public static final int[] gradientColorAttrs;
    public static final int[] gradientItemAttrs;
    public static final int[] fontFamilyAttrs;
    public static final int[] fontProviderAttrs;

    public SharedUtils() {}

    public SharedUtils(int variant) {}

    /**
     * Index 1 yields r7.d_2; 0 and every other index yield r7.h_2.
     */
    public static SharedUtils createStrategy(int index) {
        if (index != 0) {
            if (index != 1) {
                return new r7.h_2();
            }
            return new r7.d_2();
        } else {
            return new r7.h_2();
        }
    }

    /**
     * This and the other keyframe helpers all call t2.p.a; they differ in the scale, the fourth
     * argument and the final boolean, which only parseTextKeyframes sets to true.
     */
    public static p2.a_2 parseAnimation(u2.d_2 jsonReader, j2.h_2 compositionLoader) throws u2.b_2 {
        return new p2.a_2(t2.p.a(jsonReader, compositionLoader, 1.0F, y5.a_2.V, false));
    }

    public static p2.b_2 parseScaledKeyframes(u2.c_2 jsonReader, j2.h_2 compositionLoader, boolean isDistanceVector) throws u2.b_2 {
        // The scale is v2.g_2.c() when isDistanceVector is true and 1.0 otherwise, so only
        // distance vectors are rescaled.
        return new p2.b_2(t2.p.a(jsonReader, compositionLoader, isDistanceVector ? v2.g_2.c() : 1.0F, f.b_2.t, false));
    }

    public static p2.d_2 parsePointKeyframes(u2.d_2 jsonReader, j2.h_2 compositionLoader) throws u2.b_2 {
        return new p2.d_2(t2.p.a(jsonReader, compositionLoader, 1.0F, j8.b_2.L, false));
    }

    /**
     * Does nothing unless instance.s.b exists and its flag a is set. Otherwise it sums the elevation
     * over every View ancestor, stopping at the first non-View parent. It calls instance.r() only
     * when the total differs from the stored state.m.
     */
    public static void updateParentOffset(View view, r7.f_2 instance) {
        h7.a_2 provider = instance.s.b;
        boolean enabled = provider != null && provider.a;
        if (!enabled) return;

        ViewParent parent = view.getParent();
        // Example: ancestors with elevations 2 and 4 under a non-View root give an offset of 6; if
        // state.m is already 6 nothing changes and r() is skipped.
        float offset = 0.0F;
        while (parent instanceof View) {
            View parentView = (View) parent;
            float elevation = ViewCompat.getElevation(parentView);
            offset += elevation;
            parent = parent.getParent();
        }

        r7.f_2.b_2 state = instance.s;
        float currentOffset = state.m;
        if (currentOffset != offset) {
            state.m = offset;
            instance.r();
        }
    }

    /**
     * Returns defaultValue unchanged, without range checking, when the property is unset or
     * unreadable. Otherwise the text must be a whole base-10 long, optionally signed, within
     * min..max inclusive, or IllegalStateException is thrown; an empty string, a lone sign, any
     * non-digit or an overflowing value all fail as unrecognized.
     */
    public static final long getSystemPropertyLong(String key, long defaultValue, long min, long max) {
        int i = t_2.a;
        String raw = null;
        try {
            raw = System.getProperty(key);
        } catch (SecurityException ignored) {
            // an unreadable property is treated as unset
        }
        if (raw != null) {
            CharsKt.checkRadix(10);
            int length = raw.length();
            Long parsed = null;
            // Parses a base-10 long, accumulating negatively so Long.MIN_VALUE fits
            parse:
            if (length != 0) {
                int index;
                char first = raw.charAt(0);
                boolean isNegative;
                long limit;
                int radix = 10;
                // A first character below '0' can only be a sign; a lone sign or any other such
                // character fails. Other non-digits fail later in Character.digit, which also
                // accepts non-ASCII decimal digits.
                if (Intrinsics.compare(first, 48) < 0) {
                    if (length == 1) {
                        break parse;
                    }

                    if (first != '-') {
                        if (first != '+') {
                            break parse;
                        }
                        isNegative = false;
                        index = 1;
                        // A positive value is built as its negation, so it may go no lower than
                        // -Long.MAX_VALUE; only a negative value may reach Long.MIN_VALUE.
                        limit = -Long.MAX_VALUE;
                    } else {
                        isNegative = true;
                        index = 1;
                        limit = Long.MIN_VALUE;
                    }
                } else {
                    isNegative = false;
                    index = 0;
                    limit = -Long.MAX_VALUE;
                }

                long multimax = -256204778801521550L; // coarse bound, refined to limit / radix on first use
                long accumulator = 0L;

                for (int idx = index; idx < length; idx++) {
                    int digit = Character.digit((int) raw.charAt(idx), radix);
                    if (digit < 0) break parse;
                    // An accumulator below multimax would overflow when multiplied; if multimax is
                    // still the coarse bound it is refined once and rechecked, otherwise parsing
                    // fails.
                    if (accumulator < multimax) {
                        if (multimax != -256204778801521550L) break parse;
                        multimax = limit / radix;
                        if (accumulator < multimax) break parse;
                    }
                    accumulator *= radix;
                    // accumulator - digit must not go below limit; comparing against limit + digit
                    // keeps the check itself from overflowing. Example "-12": -1, then -10 - 2 =
                    // -12, kept as is; "12" also builds -12 and is negated to 12.
                    if (accumulator < limit + digit) break parse;
                    accumulator -= digit;
                }
                if (isNegative) {
                    parsed = accumulator;
                } else {
                    parsed = -accumulator;
                }
            }
            if (parsed == null) {
                throw new IllegalStateException(("System property '" + key + "' has unrecognized value '" + raw + "'").toString());
            }
            long result = parsed;
            // Both bounds are inclusive: with min 1 and max 10, the value 10 is returned and 11
            // throws.
            if (min <= result && result <= max) return result;
            throw new IllegalStateException(("System property '" + key + "' should be in range " + min + ".." + max + ", but is '" + result + "'").toString());
        }
        return defaultValue;
    }

    /**
     * Fixed-size fields skip beginHeader: the header is the field id ORed with 262144, whose upper
     * 16 bits hold 4, the byte size of the int that follows. A boolean is stored as 1 or 0; the id
     * must fit in 16 bits or it spills into the size bits.
     */
    public static void writeBoolean(Parcel parcel, int i, boolean z) {
        parcel.writeInt(262144 | i);
        parcel.writeInt(z ? 1 : 0);
    }

    public static void writeInt(Parcel parcel, int i, int value) {
        parcel.writeInt(262144 | i);
        parcel.writeInt(value);
    }

    /**
     * A null value writes nothing, not even a header, so the field is simply absent; every
     * nullable writer here does the same.
     */
    public static void writeParcelable(Parcel parcel, int i, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int pos = beginHeader(parcel, i);
        value.writeToParcel(parcel, flags);
        finishHeader(parcel, pos);
    }

    /**
     * Same header scheme with 524288, whose upper 16 bits hold 8, the byte size of a long.
     */
    public static void writeLong(Parcel parcel, int i, long value) {
        parcel.writeInt(524288 | i);
        parcel.writeLong(value);
    }

    public static void writeString(Parcel parcel, int i, String value) {
        if (value == null) {
            return;
        }

        int pos = beginHeader(parcel, i);
        parcel.writeString(value);
        finishHeader(parcel, pos);
    }

    public static void writeStringArray(Parcel parcel, int i, String[] values) {
        if (values == null) {
            return;
        }

        int pos = beginHeader(parcel, i);
        parcel.writeStringArray(values);
        finishHeader(parcel, pos);

    }

    public static void writeStringList(Parcel parcel, int i, List values) {
        if (values == null) {
            return;
        }

        int pos = beginHeader(parcel, i);
        parcel.writeStringList(values);
        finishHeader(parcel, pos);
    }

    /**
     * Multiplies by the first constant keeping the low 32 bits, rotates left by 15 bits,
     * multiplies by the second constant and returns the low 32 bits of that product; hashInt(0) is
     * 0.
     */
    public static int hashInt(int i) {
        long firstMultiplier = -862048943L;
        long buffer = Integer.rotateLeft((int) (i * firstMultiplier), 15);
        long secondMultiplier = 461845907L;
        buffer *= secondMultiplier;
        return (int) buffer;
    }

    /**
     * Writes the id with all upper 16 bits set, marking that a length int follows, then a 0
     * placeholder for that length; the returned position is just after the placeholder, where the
     * payload starts.
     */
    public static int beginHeader(Parcel parcel, int i) {
        parcel.writeInt(i | -65536);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /**
     * A property found by V(name) wins over the built-in hasOwnProperty and must be an h6.i_2 or
     * the call throws. The built-in evaluates the first argument through callback.b, takes its f()
     * result and answers o_2.k when V finds it, o_2.l otherwise. Any other missing name throws.
     */
    public static h6.o_2 callScriptFunction(h6.k_2 scriptInstance, s_2 call, p2.j_2 callback, ArrayList valueArrayList) {
        String name = call.s;
        if (scriptInstance.V(name)) {
            h6.o_2 obj = scriptInstance.o0(name);
            if (!(obj instanceof h6.i_2)) {
                throw new IllegalArgumentException(String.format("%s is not a function", name));
            } else {
                return ((h6.i_2) obj).a(callback, valueArrayList);
            }
        } else if ("hasOwnProperty".equals(name)) {
            l3_2.h("hasOwnProperty", 1, valueArrayList);
            return scriptInstance.V(callback.b((h6.o_2) valueArrayList.get(0)).f())
                    ? h6.o_2.k : h6.o_2.l;
        } else {
            throw new IllegalArgumentException(String.format("Object has no function %s", name));
        }
    }

    @Override
    public Object a_6() {
        throw new java.lang.IllegalStateException();
    }

    /**
     * Reads two numbers as x and y, wrapped in reader.a() and reader.e() only when F() returns 1,
     * skips further values while q() is true, then divides each by 100 and multiplies by scale: x
     * 50 and y 200 with scale 2 give (1.0, 4.0).
     */
    @Override
    public Object b(u2.c_2 reader, float scale) throws u2.b_2 {
        int peek = reader.F();
        boolean open = peek == 1;
        if (open) {
            reader.a();
        }

        float x = (float) reader.s();
        float y = (float) reader.s();

        while (reader.q()) {
            reader.M();
        }

        if (open) {
            reader.e();
        }

        return new w2.d_2((x / 100.0F) * scale, (y / 100.0F) * scale);
    }

    @Override
    public void removeListener(LifecycleListener callback) {
        // DO NOTHING
    }

    /**
     * Listeners are started at once and never stored, so removeListener has nothing to undo and
     * this class never sends onStop.
     */
    @Override
    public void addListener(LifecycleListener callback) {
        callback.onStart();
    }

    /**
     * Delegates to the registrar's component factory lambda with the given container.
     */
    @Override
    public Object e(w_2 container) {
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
    }

    /**
     * Returns null whatever the task's outcome.
     */
    @Override
    public Object then(com.google.android.gms.tasks.Task registry) {
        return null;
    }

    public void applyTransform(float fromDeg, float toDeg, r7.l_2 transform) {
        throw null;
    }

    /**
     * Returns a new empty ArrayList on each call, so constructed instances are never shared.
     */
    @Override
    public Object construct() {
        return new ArrayList();
    }

    @Override
    public String m0(String str, String str2) {
        return null;
    }

    /**
     * Back-patches the placeholder that beginHeader wrote 4 bytes before i with the payload byte
     * count, then restores the write position to the end. Example: beginHeader returns 108 and the
     * payload ends at 120, so 12 is written at 104 and writing resumes at 120.
     */
    public static void finishHeader(Parcel parcel, int i) {
        int dataPos = parcel.dataPosition();
        parcel.setDataPosition(i - 4);
        parcel.writeInt(dataPos - i);
        parcel.setDataPosition(dataPos);
    }

    /**
     * False on any thread whose Looper differs from the main one, including threads with no
     * Looper, where myLooper() returns null.
     */
    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * The 4 bit of defaultsMask raises min to 1 and the 8 bit lifts max to Integer.MAX_VALUE; both
     * bounds stay in int range, so the narrowing cast cannot truncate. Example: mask 4, min 0, max
     * 100 accepts 1..100.
     */
    public static int getSystemPropertyInt(String key, int defaultValue, int min, int max, int defaultsMask) {
        return (int) getSystemPropertyLong(key, defaultValue, (defaultsMask & 4) != 0 ? 1 : min, (defaultsMask & 8) != 0 ? Integer.MAX_VALUE : max);
    }

    public static void writeBundle(Parcel parcel, int i, Bundle value) {
        if (value == null) {
            return;
        }
        int pos = beginHeader(parcel, i);
        parcel.writeBundle(value);
        finishHeader(parcel, pos);
    }

    public static void writeByteArray(Parcel parcel, int i, byte[] values) {
        if (values == null) {
            return;
        }
        int pos = beginHeader(parcel, i);
        parcel.writeByteArray(values);
        finishHeader(parcel, pos);
    }

    public static void writeStrongBinder(Parcel parcel, int i, IBinder value) {
        if (value == null) {
            return;
        }

        int pos = beginHeader(parcel, i);
        parcel.writeStrongBinder(value);
        finishHeader(parcel, pos);
    }

    /**
     * Writes the element count, then each element: 0 for null, otherwise a length-prefixed body
     * from writeNestedParcelable, all inside one back-patched header.
     */
    public static void writeParcelableArray(Parcel parcel, int i, Parcelable[] values, int flags) {
        if (values == null) {
            return;
        }

        int pos = beginHeader(parcel, i);
        int N = values.length;
        parcel.writeInt(N);

        for (int j = 0; j < N; j++) {
            Parcelable value = values[j];
            if (value == null) {
                parcel.writeInt(0);
            } else {
                writeNestedParcelable(parcel, value, flags);
            }
        }

        finishHeader(parcel, pos);

    }

    public static void writeParcelableList(Parcel parcel, int i, List values) {
        if (values == null) {
            return;
        }

        int pos = beginHeader(parcel, i);
        int N = values.size();
        parcel.writeInt(N);

        for (int j = 0; j < N; j++) {
            Parcelable value = (Parcelable) values.get(j);
            if (value == null) {
                parcel.writeInt(0);
            } else {
                // List elements always use flags 0, while writeParcelableArray passes the caller's
                // flags.
                writeNestedParcelable(parcel, value, 0);
            }
        }

        finishHeader(parcel, pos);
    }

    /**
     * The int written first is only a placeholder: it is overwritten with the body's byte length
     * once known, and the position moves back to the end so later writes follow the body.
     */
    public static void writeNestedParcelable(Parcel parcel, Parcelable value, int flags) {
        int pos = parcel.dataPosition();
        parcel.writeInt(1);
        int startPos = parcel.dataPosition();
        value.writeToParcel(parcel, flags);
        int endPos = parcel.dataPosition();
        parcel.setDataPosition(pos);
        int size = endPos - startPos;
        parcel.writeInt(size);
        parcel.setDataPosition(endPos);
    }

    public static void checkProvidedNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Converts through TimeUnit, so a coarser target truncates toward zero and overflow saturates
     * at Long.MIN_VALUE or Long.MAX_VALUE; 1500 milliseconds to seconds gives 1.
     */
    public static final long convertTime(long duration, DurationUnit from, DurationUnit to) {
        Intrinsics.checkNotNullParameter(from, "sourceUnit");
        Intrinsics.checkNotNullParameter(to, "targetUnit");
        return DurationUnitKt.toTimeUnit(to).convert(duration, DurationUnitKt.toTimeUnit(from));
    }

    /**
     * Formats the project id and the app id, the latter prefixed with "android:", into the
     * performance console path.
     */
    public static String buildConsoleUrl(String projectID, String appID) {
        return String.format("%s/project/%s/performance/app/android:%s", "https://console.firebase.google.com", projectID, appID);
    }

    public static p2.e_2 parseTextKeyframes(u2.d_2 jsonReader, j2.h_2 compositionLoader) throws u2.b_2 {
        return new p2.e_2(t2.p.a(jsonReader, compositionLoader, v2.g_2.c(), b.o_2.w, true));
    }

    static {
        // The attribute arrays mix framework android.R.attr ids with application R.attr ids in a
        // fixed order, so each id's position is set by this listing.
        colorItemAttrs = new int[]
                {
                        android.R.attr.color,
                        android.R.attr.alpha,
                        android.R.attr.lStar,
                        R.attr.alpha,
                        speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R.attr.lStar};

        fontProviderAttrs =
                new int[]
                        {R.attr.fontProviderAuthority,
                                R.attr.fontProviderCerts,
                                R.attr.fontProviderFetchStrategy,
                                R.attr.fontProviderFetchTimeout,
                                R.attr.fontProviderPackage,
                                R.attr.fontProviderQuery,
                                speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R.attr.fontProviderSystemFontFamily};

        fontFamilyAttrs =
                new int[]
                        {android.R.attr.font,
                                android.R.attr.fontWeight,
                                android.R.attr.fontStyle,
                                android.R.attr.ttcIndex,
                                android.R.attr.fontVariationSettings,
                                R.attr.font,
                                R.attr.fontStyle,
                                R.attr.fontVariationSettings,
                                R.attr.fontWeight,
                                R.attr.ttcIndex};

        gradientColorAttrs =
                new int[]
                        {android.R.attr.startColor,
                                android.R.attr.endColor,
                                android.R.attr.type,
                                android.R.attr.centerX,
                                android.R.attr.centerY,
                                android.R.attr.gradientRadius,
                                android.R.attr.tileMode,
                                android.R.attr.centerColor,
                                android.R.attr.startX,
                                android.R.attr.startY,
                                android.R.attr.endX,
                                android.R.attr.endY};

        gradientItemAttrs = new int[]{android.R.attr.color, android.R.attr.offset};
        instance = new SharedUtils();
        factory = new v7_2();
        placeholderFactory = new w7_2();
        progressAttrs = new int[]{speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R.attr.anticlockwise, speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R.attr.back_circle_color, speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R.attr.back_circle_disable_color, speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R.attr.back_circle_radius, speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R.attr.enabled, speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R.attr.indicator_color, speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R.attr.indicator_disable_color, speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R.attr.indicator_width, speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R.attr.is_continuous, speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R.attr.label, speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R.attr.label_color, speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R.attr.label_disabled_color, speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R.attr.label_font, speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R.attr.label_size, speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R.attr.label_style, speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R.attr.main_circle_color, speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R.attr.main_circle_disable_color, speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R.attr.main_circle_radius, speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R.attr.max, speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R.attr.min, speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R.attr.progress_primary_circle_size, speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R.attr.progress_primary_color, speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R.attr.progress_primary_disable_color, speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R.attr.progress_primary_stroke_width, speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R.attr.progress_radius, speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R.attr.progress_secondary_circle_size, speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R.attr.progress_secondary_color, speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R.attr.progress_secondary_disable_color, speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R.attr.progress_secondary_stroke_width, speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R.attr.start_offset, speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R.attr.start_progress, speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R.attr.sweep_angle};
        primaryInstance = new SharedUtils();
        secondaryInstance = new SharedUtils();
        tertiaryInstance = new SharedUtils();
        quaternaryInstance = new SharedUtils();
    }

}
