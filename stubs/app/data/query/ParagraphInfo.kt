// Smallest stand-in for Compose's ParagraphIntrinsicInfo (internal), used only by the merged text-layout copy in HabitDaoImpl.
package app.data.query

class ParagraphInfo(val intrinsics: TextParagraphIntrinsics, val start: Int, val end: Int)
