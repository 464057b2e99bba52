// Stand-in: the R8-merged one-argument lambda class of Compose UI (kind and two captures); the merged library branches that build it (SettingsScreenLambda kinds 0 and 8) are reached by no job, so invoking it does nothing. Serializable like the Kotlin lambdas R8 merged (ComposableContentLambda keeps it as one).
package app.ui.compose

class InertLambda(@JvmField val kind: Int, @JvmField val firstCapture: Any?, @JvmField val secondCapture: Any?) : (Any?) -> Any?, java.io.Serializable {
    override fun invoke(p1: Any?): Any? = Unit
}
