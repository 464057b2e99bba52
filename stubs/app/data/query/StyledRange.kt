// Smallest stand-in for Compose's AnnotatedString.Range, used only by the merged text-layout copy in HabitDaoImpl.
package app.data.query

class StyledRange(val start: Int, val end: Int, val item: Any?)
