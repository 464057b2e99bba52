// Binds the invented name screens.ItemLambdas to foundation LazyDsl's default item lambdas (rowContentType, columnContentType = the default contentType, null for every item) and the home list's key (columnKey = a row's habit instance).
package screens

object ItemLambdas {
    @JvmField val rowContentType: (Any?) -> Any? = { null }

    @JvmField val columnContentType: (Any?) -> Any? = { null }

    /** The home list's row key (ScreenBuilderLambda's items), as HabitListScreen keys its rows. */
    @JvmField val columnKey: ((Any?) -> Any?)? = { item -> (item as app.habit.ui.HabitItem).habitInstanceId }
}
