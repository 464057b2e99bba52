// Smallest stand-in for Compose's ParagraphIntrinsicInfo (internal), used only by the merged text-layout copy in HabitDaoImpl.
package richtext

import textparagraph.TextParagraphIntrinsics

class ParagraphInfo(val intrinsics: TextParagraphIntrinsics, val start: Int, val end: Int)
