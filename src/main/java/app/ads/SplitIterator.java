package app.ads;

import java.util.Iterator;
import java.util.NoSuchElementException;

import internal.TextSplitter;

/** The parts of a text between the splitter's separators, found one at a time. */
public final class SplitIterator implements Iterator<String> {
    private final char separator;
    private final CharSequence text;
    /** Where the next part starts; past the end once the last part has been returned. */
    private int offset;

    public SplitIterator(TextSplitter splitter, CharSequence text) {
        this.separator = splitter.separator;
        this.text = text;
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
        String rest = text.toString();
        int end = rest.indexOf(separator, offset);
        if (end < 0) {
            end = rest.length();
        }
        String part = rest.substring(offset, end);
        offset = end + 1;
        return part;
    }
}
