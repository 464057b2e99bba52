// Smallest stand-in for Compose's AnnotatedString.Range, used only by the merged text-layout copy in HabitDaoImpl.
package richtext

class StyledRange(val start: Int, val end: Int, val item: Any?)
