package app.habit.ui

// 所有 kind 的行为相同：按下标取出列表元素后交给 mapper
class ListItemMapper(private val mapper: (Any?) -> Any?, private val items: kotlin.collections.List<Any?>, private val kind: Int) : (Int) -> Any? {
    /**
     * An index outside 0 until items.size throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any? {
        return mapper(items[index])
    }
}
