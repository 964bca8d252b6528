/*
 * Drives the AppUtils helpers through their public entry points and checks exact outcomes. For the
 * chain tests, widget gives a readable name to each of a widget's four S entries. chain wires
 * widgets into a linked chain and registers its head on the container. rows renders every row of
 * the resulting system as a string, so each expected system can be compared in full and in order.
 * The other tests cover coroutine exception routing, resuming with a result or a failure while a
 * thread value is swapped, UTF-8 and hex codecs, and several small helpers.
 */
package app.util;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import com.bumptech.glide.signature.ObjectKey;

import kotlin.jvm.internal.Reflection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import t.h_2;
import v.b_2;
import v.c_2;
import v.d_2;
import v.e_2;

// Robolectric supplies the Android runtime that Kotlin's addSuppressed looks up.
@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    /**
     * Keyed by identity, so a name depends only on which h_2 object appears in a row, not on any
     * equals or hashCode it defines.
     */
    private final Map<h_2, String> names = new IdentityHashMap<>();

    private <W extends d_2> W widget(W widget, String name) {
        // Indexes 0 to 3 get the suffixes .l, .r, .t and .b, so widget(a, "A") names a.S[0].i
        // "A.l" and a.S[3].i "A.b".
        String[] sides = {".l", ".r", ".t", ".b"};
        for (int side = 0; side < 4; side++) {
            widget.S[side].i = new h_2();
            names.put(widget.S[side].i, name + sides[side]);
        }
        return widget;
    }

    /** Links the widgets into a chain inside the container and registers it there. */
    private b_2 chain(e_2 container, int orientation, d_2... widgets) {
        // Orientation 0 uses S entries 0 and 1; orientation 1 uses entries 2 and 3.
        int begin = orientation * 2;
        // Starts from the container's start entry, so the first widget links back to the
        // container.
        c_2 previous = container.S[begin];
        for (d_2 widget : widgets) {
            widget.S[begin].f = previous;
            // The back link is written only when previous.d is not the container itself.
            if (previous.d != container) {
                previous.f = widget.S[begin];
            }
            // The next widget links to this widget's end entry, not to its start entry.
            previous = widget.S[begin + 1];
        }
        // Closes the chain by linking the last widget's end entry to the container's end entry.
        previous.f = container.S[begin + 1];
        b_2 head = new b_2(widgets[0], orientation, false);
        // A fresh one-element array replaces any head registered earlier for that orientation, and
        // 1 is stored beside it.
        if (orientation == 0) {
            container.E0 = new b_2[] {head};
            container.B0 = 1;
        } else {
            container.D0 = new b_2[] {head};
            container.C0 = 1;
        }
        return head;
    }

    /** Each row as its terms, relation to the constant and strength, e.g. "+A.l-C.l>=0.0@6". */
    private List<String> rows(t.d_2 system) {
        List<String> out = new ArrayList<>();
        for (t.b_2 row : system.rows) {
            StringBuilder text = new StringBuilder();
            // Coefficients of exactly 1 and -1 print as a bare sign. Other coefficients print with
            // their value, and a negative value carries its own minus, so 2 gives "+2.0" and -0.5
            // gives "-0.5".
            row.d.forEach((variable, coefficient) -> text
                    .append(coefficient == 1f ? "+" : coefficient == -1f ? "-" : (coefficient > 0 ? "+" : "") + coefficient)
                    .append(names.get(variable)));
            // The constant is printed as 0f - b_4, which turns a b_4 of 0 into 0.0 rather than the
            // -0.0 that a unary minus would give.
            text.append(row.relation == 0 ? "=" : row.relation > 0 ? ">=" : "<=").append(0f - row.b_4)
                    .append('@').append(row.strength);
            out.add(text.toString());
        }
        return out;
    }

    @Test
    public void chains() {
        e_2 container = widget(new e_2(), "C");
        d_2 a = widget(new d_2(), "A");
        d_2 hidden = widget(new d_2(), "H");
        d_2 b = widget(new d_2(), "B");
        hidden.j0 = 8;
        for (d_2 match : new d_2[] {a, b}) {
            match.V[0] = 3;
        }
        a.n0[0] = 2f;
        b.n0[0] = 1f;
        b.left.margin = 4;
        // The horizontal chain runs through the middle widget H; the vertical chain holds only A
        // and B.
        b_2 horizontal = chain(container, 0, a, hidden, b);
        chain(container, 1, a, b);
        a.m0 = 2;
        a.h0 = 0.25f;

        t.d_2 system = new t.d_2();
        // A null list still yields rows, unlike the filtered call in the next test.
        AppUtils.applyChainConstraints(container, system, null, 0);
        // B's margin reaches across the hidden widget; A is tied to twice B's width.
        assertEquals(Arrays.asList("+A.l-C.l>=0.0@6", "+A.l-C.l=0.0@5", "+H.l-A.r>=0.0@8", "+H.l-A.r=0.0@4",
                "+B.l-H.r>=4.0@8", "+B.l-H.r=4.0@5", "+B.r-C.r=0.0@5", "+B.r-C.r<=0.0@6",
                "+A.l-A.r+2.0B.r-2.0B.l=0.0@8", "+0.5A.l-0.5C.l-0.5B.l+0.5A.r=-2.0@5",
                "+0.5B.l-0.5A.r-0.5C.r+0.5B.r=2.0@5", "+0.5A.l-0.5C.l-0.5C.r+0.5B.r=0.0@5"), rows(system));
        // The horizontal head's d is B, and following p0[0] twice from A also lands on B.
        assertSame(b, horizontal.d);
        assertSame(b, a.p0[0].p0[0]);

        t.d_2 vertical = new t.d_2();
        // The weighted row reads 0.75(A.t - C.t) = 0.25(C.b - B.b), so the bottom gap is three
        // times the top gap and the top gap is a quarter of the free space.
        AppUtils.applyChainConstraints(container, vertical, null, 1);
        // Packed: the block sits at the head's bias 0.25.
        assertEquals(Arrays.asList("+A.t-C.t>=0.0@6", "+A.t-C.t=0.0@1", "+B.t-A.b>=0.0@8", "+B.t-A.b=0.0@8",
                "+B.b-C.b=0.0@4", "+B.b-C.b<=0.0@6", "+0.75A.t-0.75C.t-0.25C.b+0.25B.b=0.0@7"), rows(vertical));
    }

    @Test
    public void spreadInsideChainInWrapContainerAndListFilter() {
        e_2 container = widget(new e_2(), "C");
        container.V[0] = 2;
        d_2 a = widget(new d_2(), "A");
        d_2 b = widget(new d_2(), "B");
        d_2 d = widget(new d_2(), "D");
        a.l0 = 1;
        chain(container, 0, a, b, d);

        t.d_2 skipped = new t.d_2();
        // A list holding only B and D, without the head A, produces no rows at all.
        AppUtils.applyChainConstraints(container, skipped, new ArrayList<>(Arrays.asList(b, d)), 0);
        assertTrue(skipped.rows.isEmpty());

        t.d_2 system = new t.d_2();
        // With A in the list, the whole chain is processed, including B and D.
        AppUtils.applyChainConstraints(container, system, new ArrayList<>(Arrays.asList(a)), 0);
        // Ends pinned to the container, B centred between them, the container kept around the chain.
        assertEquals(Arrays.asList("+A.l-C.l>=0.0@6", "+A.l-C.l=0.0@4", "+A.l-C.l>=0.0@8", "+B.l-A.r>=0.0@8",
                "+B.l-A.r=0.0@4", "+B.l-C.l>=0.0@8", "+D.l-B.r>=0.0@8", "+D.l-B.r=0.0@4", "+D.l-C.l>=0.0@8",
                "+D.r-C.r<=0.0@6", "+C.r-D.r>=0.0@8", "+0.5B.l-0.5A.r-0.5D.l+0.5B.r=0.0@4", "+A.l-C.l=0.0@5",
                "+D.r-C.r=0.0@5", "+0.5A.l-0.5C.l-0.5C.r+0.5D.r=0.0@5"), rows(system));
    }

    /**
     * An empty implementation passed wherever a context is needed; the tests read nothing from it
     * themselves.
     */
    private final mb.f_2 context = new mb.f_2() {
    };

    @Test
    public void handleCoroutineExceptionReachesHandlersThenThread() {
        List<Throwable> handled = new ArrayList<>();
        List<Throwable> uncaught = new ArrayList<>();
        IllegalStateException handlerError = new IllegalStateException("handler");
        // Throws before the recording handler runs, which shows that one handler's failure does
        // not stop the rest.
        hc.ExceptionHandler failing = (context, exception) -> {
            throw handlerError;
        };
        hc.ExceptionHandler recording = (context, exception) -> handled.add(exception);
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler previous = thread.getUncaughtExceptionHandler();
        // hc.e_2.a is shared static state, so the finally block removes both handlers whatever the
        // outcome.
        hc.e_2.a.addAll(Arrays.asList(failing, recording));
        // Reports that would reach the thread's handler are captured here instead; the previous
        // handler is restored afterwards.
        thread.setUncaughtExceptionHandler((t, e) -> uncaught.add(e));
        Exception exception = new Exception("boom");
        try {
            AppUtils.handleCoroutineException(context, exception);
        } finally {
            thread.setUncaughtExceptionHandler(previous);
            hc.e_2.a.removeAll(Arrays.asList(failing, recording));
        }
        // The recording handler sees the original exception. The thread receives two reports:
        // first one caused by the handler's error, with the original attached as suppressed, then
        // the original itself, which in turn gains a suppressed hc.f_2.
        assertEquals(Arrays.asList(exception), handled);
        assertEquals(2, uncaught.size());
        assertSame(handlerError, uncaught.get(0).getCause());
        assertSame(exception, uncaught.get(0).getSuppressed()[0]);
        assertSame(exception, uncaught.get(1));
        assertTrue(exception.getSuppressed()[0] instanceof hc.f_2);
    }

    /**
     * The returned task's h() hands back state unchanged, so a test can feed it either a plain
     * result or a Throwable.
     */
    private static dc.g0_2 task(Object state) {
        return new dc.g0_2() {
            @Override
            public Object h() {
                return state;
            }
        };
    }

    @Test
    public void resumeHandsOnResultOrFailureAndSwapsThreadValue() {
        List<Object> results = new ArrayList<>();
        mb.d_2 continuation = new mb.d_2() {
            @Override
            public mb.f_2 getContext() {
                return context;
            }

            @Override
            public void f(Object result) {
                results.add(result);
                // Records the thread value seen during the callback, showing what was current
                // while the continuation ran.
                results.add(hc.u_2.current.get());
            }
        };
        hc.u_2.current.set("outer");
        // With a plain continuation and false, the result arrives unwrapped and the thread value
        // stays "outer".
        AppUtils.resume(task("done"), continuation, false);
        assertEquals(Arrays.asList("done", "outer"), results);

        results.clear();
        IllegalStateException error = new IllegalStateException();
        // Wrapped in hc.g_2 with true, the Throwable arrives as a kotlin.Result.Failure and the
        // callback sees "coroutine". "outer" is current again once resume returns.
        AppUtils.resume(task(error), new hc.g_2(continuation, "coroutine"), true);
        assertSame(error, ((kotlin.Result.Failure) results.get(0)).exception);
        assertEquals("coroutine", results.get(1));
        assertEquals("outer", hc.u_2.current.get());
        // Cleared so that later tests on this thread do not see the value.
        hc.u_2.current.remove();
    }

    private static byte[] bytes(int... values) {
        // Each int is narrowed to its low 8 bits, so bytes(0xFF) gives -1 without a cast at each
        // call site.
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            out[i] = (byte) values[i];
        }
        return out;
    }

    @Test
    public void decodesUtf8AndRejectsInvalidForms() throws Exception {
        char[] out = new char[2];
        // C3 A9 is the two-byte UTF-8 form of U+00E9.
        AppUtils.decodeUtf8Pair((byte) 0xC3, (byte) 0xA9, out, 0);
        assertEquals('\u00E9', out[0]);
        // Writes at index 1, leaving out[0] from the previous call intact.
        AppUtils.decodeUtf8Triple((byte) 0xE2, (byte) 0x82, (byte) 0xAC, out, 1);
        assertEquals('\u20AC', out[1]);
        // U+1F600 lies above the BMP, so it is written as the surrogate pair D83D DE00. The pair
        // fills out[0] and out[1], overwriting both earlier results, so out needs room for two
        // chars from the offset.
        AppUtils.decodeUtf8Quad((byte) 0xF0, (byte) 0x9F, (byte) 0x98, (byte) 0x80, out, 0);
        assertArrayEquals(new char[] {'\uD83D', '\uDE00'}, out);
        assertTrue(AppUtils.isAsciiByte((byte) 0x7F));
        assertFalse(AppUtils.isAsciiByte((byte) 0x80));
        // True is expected for 0x41, which is outside the 10xxxxxx continuation range, and false
        // for 0xBF, which is inside it.
        assertTrue(AppUtils.isUtf8Tail((byte) 0x41));
        assertFalse(AppUtils.isUtf8Tail((byte) 0xBF));
        // In order, these are an overlong two-byte lead, a second byte that is not a continuation,
        // an overlong three-byte form, an encoded surrogate, an overlong four-byte form and a code
        // point above U+10FFFF. Each one must throw.
        for (byte[] bad : new byte[][] {bytes(0xC1, 0xBF), bytes(0xC3, 0x41), bytes(0xE0, 0x9F, 0x80),
                bytes(0xED, 0xA0, 0x80), bytes(0xF0, 0x8F, 0x80, 0x80), bytes(0xF4, 0x90, 0x80, 0x80)}) {
            assertThrows(i6.x0_2.class, () -> {
                // The array length picks which decoder gets the bytes.
                if (bad.length == 2) {
                    AppUtils.decodeUtf8Pair(bad[0], bad[1], out, 0);
                } else if (bad.length == 3) {
                    AppUtils.decodeUtf8Triple(bad[0], bad[1], bad[2], out, 0);
                } else {
                    AppUtils.decodeUtf8Quad(bad[0], bad[1], bad[2], bad[3], out, 0);
                }
            });
        }
    }

    @Test
    public void hexRoundTrip() {
        byte[] data = bytes(0x00, 0x7F, 0x80, 0xFF, 0x1A);
        // Each byte becomes two digits with any leading zero kept, so 0x00 gives "00" and 0xFF
        // gives "ff".
        assertEquals("007f80ff1a", AppUtils.encodeHexLower(data));
        assertEquals("007F80FF1A", AppUtils.encodeHexUpper(data));
        // Decoding accepts upper and lower case mixed in one string.
        assertArrayEquals(data, AppUtils.decodeHex("007F80ff1a"));
        // Three digits cannot form whole bytes, so decoding is rejected.
        assertThrows(IllegalArgumentException.class, () -> AppUtils.decodeHex("abc"));
    }

    @Test
    public void smallRoles() {
        assertEquals(0x020104002021L, AppUtils.mixHash(1));
        // The two inputs differ only in bits above the low 32, and their hashes are expected to be
        // equal.
        assertEquals(AppUtils.mixHash(0x12345678L), AppUtils.mixHash(0x7F0012345678L));
        // The Kotlin class for int maps to the boxed Integer, while a reference type such as
        // String comes back unchanged.
        assertEquals(Integer.class, AppUtils.getPrimitiveClass(Reflection.getOrCreateKotlinClass(int.class)));
        assertEquals(String.class, AppUtils.getPrimitiveClass(Reflection.getOrCreateKotlinClass(String.class)));
        AppUtils cache = AppUtils.instance;
        ObjectKey key = new ObjectKey("key");
        cache.put(key, file -> true);
        // The shared instance keeps nothing: a value put under a key is not returned for that key.
        assertNull(cache.get(key));
        // Each construct call returns a new TreeMap.
        assertNotSame(cache.construct(), cache.construct());
        assertTrue(cache.construct() instanceof java.util.TreeMap);
        assertEquals(Boolean.FALSE, cache.a_6());
    }
}
