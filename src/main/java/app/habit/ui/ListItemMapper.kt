package app.habit.ui

// 所有 kind 的行为相同：按下标取出列表元素后交给 mapper
class ListItemMapper(private val mapper: (Any?) -> Any?, private val items: kotlin.collections.List<Any?>, private val kind: Int) : (Int) -> Any? {
    /**
     * A p1 outside 0 until items.size throws IndexOutOfBoundsException.
     */
    override fun invoke(p1: Int): Any? {
        val p2 = items[p1]
        return mapper(p2)
    }
}
