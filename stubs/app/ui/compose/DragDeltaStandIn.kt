// Stand-in: foundation's DragEvent.DragDelta (the packed delta), as the merged drag branch (SettingsScreenLambda else, reached by no job) sends it.
package app.ui.compose

class DragDeltaStandIn(@JvmField val delta: Long)
