// Stand-in: foundation's ContextMenuScope (a = its composable items; a(state, composer, changed) = Content), as the merged context-menu branch (SettingsScreenLambda kind 8, reached by no job) uses it.
package app.ui.compose

class ContextMenuScopeStandIn {
    @JvmField val a: MutableList<Any?> = mutableListOf()

    fun a(state: ContextMenuStateStandIn, composer: Any?, changed: Int) {}
}
