// Stand-in for the animation library's JSON reader (renamed in the sources): reads one token at a time.
package u2;

public abstract class c_2 {
    /** Token kinds that F() returns. */
    public static final int BEGIN_ARRAY = 1, NUMBER = 7;

    /** The kind of the next token, counted from 1: BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT. */
    public abstract int F() throws b_2;

    /** Begins an array. */
    public abstract void a() throws b_2;

    /** Ends an array. */
    public abstract void e() throws b_2;

    public abstract double s() throws b_2;

    /** Whether the current array or object has another element. */
    public abstract boolean q() throws b_2;

    /** Skips the next value. */
    public abstract void M() throws b_2;

    public abstract void beginObject() throws b_2;

    public abstract void endObject() throws b_2;

    public abstract String nextName() throws b_2;
}
