// Smallest stand-in for Compose's ParagraphIntrinsics, used only by the merged text-layout copy in HabitDaoImpl.
package app.data.query

interface TextIntrinsics {
    fun primaryWidth(): Float

    fun secondaryWidth(): Float

    fun hasStaleState(): Boolean
}
