package app.sequence;

/**
 * 可索引序列接口
 */
public interface IndexedSequence extends Sequence {
    /**
     * 获取指定索引位置的子序列
     * @param index 索引位置
     * @return 指定索引位置的子序列
     */
    Sequence sequenceAt(int index);
}
