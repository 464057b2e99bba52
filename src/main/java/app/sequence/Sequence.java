package app.sequence;

import java.util.Iterator;

/**
 * 序列接口，定义序列的基本操作
 */
public interface Sequence {
    /**
     * 获取序列的迭代器
     * @return 序列的迭代器
     */
    Iterator iterator();
}
