// Stand-in: Compose UI's MeasureScope as the merged lookahead-size branch (SettingsScreenLambda kind 5, reached by no job) uses it: isLookingAhead(), layout(scope, width, height, placement).
package app.ui.compose

open class MeasureScopeStandIn {
    fun isLookingAhead(): Boolean = false

    companion object {
        @JvmStatic
        fun layout(scope: MeasureScopeStandIn, width: Int, height: Int, placement: Any?): Any? = null
    }
}
