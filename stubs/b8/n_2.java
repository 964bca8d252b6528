// Stand-in for Play Core's tagged logger: formats the message and writes it to the Android log.
package b8;

import android.util.Log;

import java.util.Locale;

public final class n_2 {
    private final String tag;

    public n_2(String tag) {
        this.tag = tag;
    }

    public void c(String format, Object... args) {
        Log.i(tag, String.format(Locale.US, format, args));
    }

    public void b(Throwable error, String format, Object... args) {
        Log.e(tag, String.format(Locale.US, format, args), error);
    }
}
