// Stand-in for the animation library's UTF-8 JSON reader (renamed in the sources): hands on to android.util.JsonReader.
package u2;

import android.util.JsonReader;

import java.io.IOException;
import java.io.Reader;

/**
 * Each method passes its work to the wrapped android.util.JsonReader through call, which rethrows
 * any IOException as b_2; F numbers the JsonToken kinds from 1.
 */
public class d_2 extends c_2 {
    private interface Step<T> {
        T run() throws IOException;
    }

    private final JsonReader reader;

    public d_2(Reader in) {
        reader = new JsonReader(in);
    }

    private static <T> T call(Step<T> step) throws b_2 {
        try {
            return step.run();
        } catch (IOException e) {
            throw new b_2(e);
        }
    }

    @Override
    public int F() throws b_2 {
        return call(() -> reader.peek().ordinal() + 1);
    }

    @Override
    public void a() throws b_2 {
        call(() -> { reader.beginArray(); return null; });
    }

    @Override
    public void e() throws b_2 {
        call(() -> { reader.endArray(); return null; });
    }

    @Override
    public double s() throws b_2 {
        return call(reader::nextDouble);
    }

    @Override
    public boolean q() throws b_2 {
        return call(reader::hasNext);
    }

    @Override
    public void M() throws b_2 {
        call(() -> { reader.skipValue(); return null; });
    }

    @Override
    public void beginObject() throws b_2 {
        call(() -> { reader.beginObject(); return null; });
    }

    @Override
    public void endObject() throws b_2 {
        call(() -> { reader.endObject(); return null; });
    }

    @Override
    public String nextName() throws b_2 {
        return call(reader::nextName);
    }
}
