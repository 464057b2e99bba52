// Stand-in for foundation's mouseToTouchSlopRatio (private in DragGestureDetector.kt: mouseSlop 0.125 dp over defaultTouchSlop 18 dp), as PendingSyncKt's click and drag slop reads it.
package app.habit.detail

object DragSlop {
    @JvmField
    val mouseToTouchSlopRatio: Float = 0.125f / 18f
}
