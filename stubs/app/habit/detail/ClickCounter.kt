// Stand-in for the invented app.habit.detail.ClickCounter: a copy of the fields of foundation's ClicksCounter (private in SelectionGestures.kt): the view configuration, the click count and the previous press.
package app.habit.detail

class ClickCounter(@JvmField val config: Any?) {
    @JvmField
    var count: Int = 0

    @JvmField
    var lastChange: Any? = null
}
