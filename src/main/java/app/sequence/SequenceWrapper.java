/*
 * Adapts four kinds of source to Sequence, and the kind code fixed at construction decides how
 * iterator() gets its elements. The no-argument constructor starts an empty entry list that
 * addEntry fills.
 */
package app.sequence;

import java.util.ArrayList;
import java.util.Iterator;

import app.sequence.NamedEntry;
import kotlin.jvm.functions.Function2;
import app.sequence.SuspendBlock;
import app.habit.ui2.HabitUiKtKt;

// kind: 0 由函数生成, 1 迭代器, 2 可迭代对象, 3 条目列表
public final class SequenceWrapper implements Sequence {
    public final int kind;
    public final Object source;

    /**
     * Nothing ties kind to source, so the caller must pass a source whose type matches the cast
     * iterator() makes for that kind, or iteration throws ClassCastException.
     */
    public SequenceWrapper(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * The function must also be a SuspendBlock, or this cast throws ClassCastException at
     * construction.
     */
    public SequenceWrapper(Function2 function) {
        this.kind = 0;
        this.source = (SuspendBlock) function;
    }

    public SequenceWrapper() {
        this.kind = 3;
        this.source = new ArrayList<>();
    }

    /**
     * Valid only when source is the ArrayList created by the no-argument constructor, because
     * source is cast to ArrayList here.
     */
    public void addEntry(Object key, String value) {
        ((ArrayList) this.source).add(new NamedEntry(key, value));
    }

    @Override
    public final Iterator iterator() {
        // Kind 1 returns the stored iterator itself, so repeated calls continue one shared walk.
        // Kinds 2 and 3 ask their source for a new iterator each time.
        switch (kind) {
            case 0:
                return HabitUiKtKt.createCoroutineHolder((Function2) (SuspendBlock) source);
            case 1:
                return (Iterator) source;
            case 2:
                return ((Iterable) source).iterator();
            // Kind 3 and any unlisted kind end up here.
            default:
                return ((ArrayList) source).iterator();
        }
    }
}
