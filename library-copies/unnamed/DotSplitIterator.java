/*
 * Splits a character sequence at each '.' into String tokens through the Iterator protocol.
 * hasNext scans lazily, caching one token in nextToken and its progress in state; next hands the
 * token out and resets state so the following hasNext scans again. offset marks where the next
 * search begins and becomes -1 once the input is used up.
 */
package unnamed;

import java.util.Iterator;

public final class DotSplitIterator implements Iterator {
    public String nextToken;
    public final SplitterConfig config;
    public int state;
    public int offset;
    public int remainingLimit;
    public final CharSequence input;

    public DotSplitIterator(SplitterConfig config, Scheduler selectInput, CharSequence input) {
        this.config = config;
        this.state = 2;
        this.offset = 0;
        this.remainingLimit = Integer.MAX_VALUE;
        this.input = input;
    }

    @Override
    public final boolean hasNext() {
        // State 4 is set only while a scan is running, so a reentrant call during a scan fails
        // this check.
        SharedUtils.assertTrue(state != 4);

        int s = state;
        int ordinal = LongHashes.stateOrdinal(s);

        if (ordinal == 0) return true;
        if (ordinal == 2) return false;

        state = 4;
        int start = this.offset;

        while (true) {
            int cursor = this.offset;
            // Offset -1 means the last piece has been returned, so the iterator ends with state 3
            // and no token.
            if (cursor == -1) {
                state = 3;
                nextToken = null;
                break;
            }

            Object separator = config.separator;
            CharSequence source = this.input;
            int length = source.length();
            SharedUtils.checkPositionIndex(cursor, length);

            int dot = -1;
            for (int i = cursor; i < length; i++) {
                char c = source.charAt(i);
                boolean matches = c == '.';
                if (matches) {
                    dot = i;
                    break;
                }
            }
            cursor = dot;

            int end;
            // Example with "a.b": the first scan finds the dot at 1, yields "a" and sets offset 2;
            // the second finds no dot, yields "b" and sets offset -1. Empty input yields one empty
            // token, and "a." yields "a" then an empty token.
            if (cursor == -1) {
                end = source.length();
                this.offset = -1;
            } else {
                end = cursor;
                this.offset = cursor + 1;
            }

            // An empty match right at the start: step one character further.
            if (this.offset == start) {
                int advanced = ++this.offset;
                if (advanced > source.length()) {
                    this.offset = -1;
                }
                continue;
            }

            if (start < end) {
                int first = start;
                source.charAt(first);
            }

            if (end > start) {
                int last = end - 1;
                source.charAt(last);
            }

            int remaining = this.remainingLimit;
            // On the last allowed token the rest of the input is taken whole, dots included, and
            // no further scan follows.
            if (remaining == 1) {
                end = source.length();
                this.offset = -1;
                if (end > start) {
                    int lastIdx = end - 1;
                    source.charAt(lastIdx);
                }
            } else {
                this.remainingLimit = remaining - 1;
            }

            nextToken = source.subSequence(start, end).toString();
            break;
        }

        if (state != 3) {
            state = 1;
            return true;
        }
        return false;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            state = 2;
            String result = nextToken;
            nextToken = null;
            return result;
        } else {
            AssertionHelper.fail();
            return null;
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
