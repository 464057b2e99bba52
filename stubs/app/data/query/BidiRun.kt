// Smallest stand-in for Compose's LayoutHelper.BidiRun (internal), used only by the merged text-layout copy in HabitDaoImpl that no job reaches.
package app.data.query

class BidiRun(val start: Int, val end: Int, val isRtl: Boolean)
