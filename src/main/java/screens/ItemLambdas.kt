package screens

import app.habit.ui.HabitItem

/** The home list's item lambdas (ScreenBuilderLambda's items): a row's key is its habit instance, its content type none. */
object ItemLambdas {
    @JvmField
    val columnKey: ((Any?) -> Any?)? = { item -> (item as HabitItem).habitInstanceId }

    @JvmField
    val columnContentType: (Any?) -> Any? = { null }
}
