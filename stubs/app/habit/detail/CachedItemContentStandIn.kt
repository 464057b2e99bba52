// Stand-in for LazyLayoutItemContentFactory's CachedItemContent (private inner class): a = key, c = the last known index, b = its content (cleared on dispose).
package app.habit.detail

class CachedItemContentStandIn(@JvmField val a: Any, @JvmField var c: Int) {
    @JvmField
    var b: Any? = null
}
