// Smallest stand-in for the merged MultiParagraphIntrinsics width lambdas, used only by the merged text-layout copy in HabitDaoImpl.
package app.data.query

@Suppress("UNUSED_PARAMETER")
class WidthInitializer(owner: Any?, kind: Int) : () -> Float {
    override fun invoke(): Float = 0f
}
