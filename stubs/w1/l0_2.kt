// Stand-in: Compose UI's MeasureScope as the merged lookahead-size branch (SettingsScreenLambda kind 5, reached by no job) uses it: q() = isLookingAhead, o = layout(width, height, placement).
package w1

open class l0_2 {
    fun q(): Boolean = false

    companion object {
        @JvmStatic
        fun o(scope: l0_2, width: Int, height: Int, placement: Any?): Any? = null
    }
}
