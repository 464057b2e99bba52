// Stand-in: foundation's ContextMenuState, as the merged context-menu branch (SettingsScreenLambda kind 8, reached by no job) passes it.
package app.ui.compose

class ContextMenuStateStandIn
