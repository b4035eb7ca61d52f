/*
 * Read-only iterator with two modes set by the constructor. Mode 0 walks a file tree from a
 * FileWalk start, keeping a stack of WalkState nodes and yielding each File that advance finds.
 * Mode 1 flattens a FlatMapSource: each outer element passes through transformer and then
 * iteratorFactory, and inner elements are yielded in order, with empty inner iterators skipped. In
 * both modes state 1 means an element is ready and 2 means exhausted, so hasNext computes ahead
 * and next consumes.
 */
package unnamed;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.Objects;

public final class FileTreeIterator implements Iterator, ReadOnlyMarker {
    public final byte mode;

    /**
     * Mode 0 keeps the pending File here; mode 1 keeps the outer iterator.
     */
    public Object nextItem;
    public byte state;
    public final ItemSequence source;
    /**
     * Mode 0 keeps the ArrayDeque of WalkState here; mode 1 keeps the current inner iterator, set
     * to null once everything is exhausted.
     */
    public Object stack;


    public FileTreeIterator(FileWalk searchFilter) {
        this.mode = 0;
        this.source = searchFilter;
        ArrayDeque arrayDeque = new ArrayDeque<>();
        this.stack = arrayDeque;
        File file = (File) searchFilter.start;
        // A start that is neither a directory nor a file yields nothing, because state 2 marks the
        // walk done before any call.
        if (file.isDirectory()) {
            arrayDeque.push(createNode(file));
        } else if (file.isFile()) {
            arrayDeque.push(new SingleFileState(Objects.requireNonNull(file)));
        } else {
            this.state = (byte) 2;
        }
    }

    public FileTreeIterator(FlatMapSource first) {
        this.mode = 1;
        this.source = first;
        this.nextItem = first.source.iterator();
    }

    @Override
    public final boolean hasNext() {
        switch (mode) {
            case 0:
                byte current = this.state;
                if (current != 0) {
                    if (current == 1) {
                        return true;
                    }
                    // Any other state, such as 3 left set while advance runs, counts as failure.
                    if (current != 2) {
                        ErrorLog.illegalArgument("hasNext called when the iterator is in the FAILED state.");
                        return false;
                    }
                    return false;
                }

                // Computes ahead: advance sets state to 1 with nextItem filled, or to 2.
                this.state = (byte) 3;
                advance();
                return this.state == 1;
        }

        byte current = this.state;
        if (current != 1) {
            return current == 2 ? false : tryNextIterator();
        }
        return true;
    }

    @Override
    public final Object next() {
        byte currentMode = this.mode;
        Object result = null;

        switch (currentMode) {
            case 0:
                byte current = this.state;
                if (current == 1) {
                    this.state = (byte) 0;
                    return this.nextItem;
                }
                if (current != 2) {
                    this.state = (byte) 3;
                    advance();
                    if (this.state == 1) {
                        this.state = (byte) 0;
                        return this.nextItem;
                    }
                }
                ErrorLog.noSuchElement();
                return result;
        }

        byte current = this.state;
        if (current != 2) {
            // Any state other than 0 or 2 goes straight to the inner iterator; state 0 first needs
            // tryNextIterator to find one.
            if (current != 0 || tryNextIterator()) {
                this.state = (byte) 0;
                Iterator inner = (Iterator) this.stack;
                inner.getClass();
                return inner.next();
            }
        }
        ErrorLog.noSuchElement();
        return result;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public void advance() {
        File file;
        ArrayDeque arrayDeque = (ArrayDeque) this.stack;
        while (true) {
            WalkState top = (WalkState) arrayDeque.peek();
            if (top == null) {
                file = null;
                break;
            }
            // step returns the node's next File, or null once the node is spent, and that null
            // pops the node so its parent resumes.
            file = top.step();
            if (file == null) {
                arrayDeque.pop();
                continue;
            }
            // The node's own root, a plain file, or a stack already holding Integer.MAX_VALUE
            // entries is emitted; any other directory gets its own node pushed, and the loop
            // continues inside it.
            if (file.equals(top.root) || !file.isDirectory() || arrayDeque.size() >= Integer.MAX_VALUE) {
                break;
            }
            arrayDeque.push(createNode(file));
        }
        if (file != null) {
            this.nextItem = file;
            this.state = (byte) 1;
        } else {
            this.state = (byte) 2;
        }
    }

    public DirectoryState createNode(File root) {
        // Ordinal 0 builds a top-down node and 1 a bottom-up node; any other ordinal reports
        // noWhenBranch and returns null.
        int ordinal = ((WalkDirection) ((FileWalk) this.source).direction).ordinal();

        if (ordinal == 0) {
            return new TopDownDirectoryState(Objects.requireNonNull(root));
        }
        if (ordinal == 1) {
            return new BottomUpDirectoryState(Objects.requireNonNull(root));
        }
        ErrorLog.noWhenBranch();
        return null;
    }

    public boolean tryNextIterator() {
        Iterator<?> iterator = (Iterator<?>) this.nextItem;
        Iterator inner = (Iterator) this.stack;
        // The current inner iterator is used up before the outer one advances.
        if (inner != null && inner.hasNext()) {
            this.state = (byte) 1;
            return true;
        }
        while (iterator.hasNext()) {
            Object next = iterator.next();
            FlatMapSource flatMapSource = (FlatMapSource) this.source;
            Iterator<?> entryIt = (Iterator<?>) flatMapSource.iteratorFactory.invoke(flatMapSource.transformer.invoke(next));
            if (entryIt.hasNext()) {
                this.stack = entryIt;
                this.state = (byte) 1;
                return true;
            }
        }
        this.state = (byte) 2;
        this.stack = null;
        return false;
    }
}
