// Stand-in: foundation's DragEvent.DragDelta (the packed delta), as the merged drag branch (SettingsScreenLambda else, reached by no job) sends it.
package u

class q_2(@JvmField val delta: Long)
