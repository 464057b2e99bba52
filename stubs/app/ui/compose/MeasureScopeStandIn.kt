// Stand-in: Compose UI's MeasureScope as the merged lookahead-size branch (SettingsScreenLambda kind 5, reached by no job) uses it: q() = isLookingAhead, o = layout(width, height, placement).
package app.ui.compose

open class MeasureScopeStandIn {
    fun q(): Boolean = false

    companion object {
        @JvmStatic
        fun o(scope: MeasureScopeStandIn, width: Int, height: Int, placement: Any?): Any? = null
    }
}
