// Stand-in for LazyLayoutItemContentFactory's CachedItemContent (private inner class): its key, the last known index and its content (cleared on dispose).
package app.habit.detail

class CachedItemContentStandIn(@JvmField val key: Any, @JvmField var index: Int) {
    @JvmField
    var content: Any? = null
}
