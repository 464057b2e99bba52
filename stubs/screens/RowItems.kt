// Binds the invented name screens.RowItems to the app's avatar list (items = Avatars.ids, the picker's row).
package screens

object RowItems {
    @JvmStatic
    val items: List<String> get() = app.habit.ui.Avatars.ids
}
