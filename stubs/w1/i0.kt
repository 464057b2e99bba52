// Stand-in: Compose UI's Measurable as the merged lookahead-size branch (SettingsScreenLambda kind 5, reached by no job) uses it: d(constraints) = measure, giving a placeable's width a and height c.
package w1

open class i0 {
    class Placed(@JvmField val a: Int, @JvmField val c: Int)

    fun d(constraints: Long): Placed = Placed(0, 0)
}
