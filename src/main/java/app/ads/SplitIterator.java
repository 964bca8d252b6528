package app.ads;

import java.util.Iterator;
import java.util.NoSuchElementException;

import internal.TextSplitter;

/** The parts of a text between the splitter's separators, found one at a time. */
public final class SplitIterator implements Iterator<String> {
    private final char separator;
    private final String text;
    /** Where the next part starts; past the end once the last part has been returned. */
    private int offset;

    public SplitIterator(TextSplitter splitter, CharSequence text) {
        this.separator = splitter.separator;
        this.text = text.toString();
    }

    @Override
    public boolean hasNext() {
        return offset <= text.length();
    }

    @Override
    public String next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int end = text.indexOf(separator, offset);
        if (end < 0) {
            end = text.length();
        }
        String part = text.substring(offset, end);
        offset = end + 1;
        return part;
    }
}
