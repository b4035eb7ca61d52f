package unnamed;

import java.text.CharacterIterator;

public final class CharSequenceIterator implements CharacterIterator {
    public final CharSequence text;
    /**
     * An exclusive end that must not exceed the text length, or charAt throws when the index
     * reaches that far.
     */
    public final int endOffset;
    public int index;

    public CharSequenceIterator(CharSequence text, int endOffset) {
        this.text = text;
        this.endOffset = endOffset;
        this.index = 0;
    }

    @Override
    public final Object clone() {
        try {
            // The shallow copy shares the same text but has its own index, so the clone and the
            // original move independently.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError();
        }
    }

    @Override
    public final char current() {
        int i = index;
        if (i == endOffset) {
            return '\uffff';
        }
        return text.charAt(i);
    }

    @Override
    public final char first() {
        index = 0;
        return current();
    }

    @Override
    public final int getBeginIndex() {
        return 0;
    }

    @Override
    public final int getEndIndex() {
        return endOffset;
    }

    @Override
    public final int getIndex() {
        return index;
    }

    @Override
    public final char last() {
        int i = endOffset;
        // For an empty range the index is left at 0 and DONE is returned.
        if (i == 0) {
            index = i;
            return '\uffff';
        }
        i--;
        index = i;
        return text.charAt(i);
    }

    @Override
    public final char next() {
        int i = index + 1;
        index = i;
        // Stepping past the end clamps the index to endOffset. Example: with endOffset 3, next at
        // index 2 gives index 3 and DONE, and a further next stays at 3.
        if (i >= endOffset) {
            index = endOffset;
            return '\uffff';
        }
        return text.charAt(index);
    }

    @Override
    public final char previous() {
        // At the start the index does not move and DONE is returned.
        if (index <= 0) {
            return '\uffff';
        }
        index--;
        return text.charAt(index);
    }

    @Override
    public final char setIndex(int position) {
        // endOffset itself is a valid position, and current then returns DONE.
        if (position > endOffset || position < 0) {
            // Out-of-range positions go to AssertionHelper.fail; if it returns, the index is
            // unchanged and 0 is returned.
            AssertionHelper.fail("invalid position");
            return (char) 0;
        }
        index = position;
        return current();
    }
}
