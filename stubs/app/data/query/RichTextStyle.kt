// Smallest stand-in for Compose's TextStyle, used only by the merged text-layout copy in HabitDaoImpl.
package app.data.query

class RichTextStyle(val spanStyle: Any?, val paragraphStyle: ParagraphFormat)
