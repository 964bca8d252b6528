// Stand-in for Guava's Splitter: the separator that splits a text.
package internal;

public final class TextSplitter {
    public final char separator;

    public TextSplitter(char separator) {
        this.separator = separator;
    }
}
