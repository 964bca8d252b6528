package app.ads;

import java.util.Iterator;

import internal.TextSplitter;

/** Splits a text into its parts the way a splitter is set up. */
public interface SplitStrategy {
    Iterator splitIterator(TextSplitter splitter, CharSequence seq);
}
