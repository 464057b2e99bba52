// Stand-in: foundation's ContextMenuScope (items = its composable items; Content(state, composer, changed)), as the merged context-menu branch (SettingsScreenLambda kind 8, reached by no job) uses it.
package app.ui.compose

class ContextMenuScopeStandIn {
    @JvmField val items: MutableList<Any?> = mutableListOf()

    fun Content(state: ContextMenuStateStandIn, composer: Any?, changed: Int) {}
}
