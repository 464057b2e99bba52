/*
 * A stateless empty sequence shared through one constant: iterating it yields nothing, and every
 * index lookup returns that same constant, so nested lookups stay empty.
 */
package app.sequence;

import java.util.Iterator;

import kotlin.collections.EmptyIterator;

/**
 * 空序列实现
 */
public final class EmptySequence implements Sequence, IndexedSequence {
    public static final EmptySequence EMPTY = new EmptySequence();

    @Override
    public final Sequence sequenceAt(int index) {
        return EMPTY;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
