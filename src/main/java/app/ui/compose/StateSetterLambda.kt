/*
 * Acts as a one-argument callback that, depending on mode, does one of four things. It stores a
 * value derived from its argument in the captured MutableState, calls a function held in that
 * state, adds a row of items to a LazyListScope, or draws content with a line along its bottom
 * edge. Modes 0 to 20 are listed one by one, and every higher mode stores a copy of an Android
 * Configuration. Most modes return Unit; mode 20 returns the stored function's result.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose

import android.content.res.Configuration

import com.pritedor.android.data.model.ChildProfile
import com.pritedor.android.data.model.Reward

import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import runtimebridge.*
import placementbridge.*
import uinodebridge.*
import lazylistbridge.*
import screens.ChildSelectionState
import screens.CommonUtils
import screens.ItemLambdas
import screens.ListItemLambda
import screens.PendingItemState
import screens.RowItemContent
import screens.RowItems
import screens.SelectedItemState
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.foundation.lazy.LazyListScope

/**
 * state is nullable, but every mode except 1 and 17 dereferences it with !!, so a null state
 * throws in those modes.
 */
class StateSetterLambda(val state: MutableState<Any?>?, val mode: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        when (mode) {
            0 -> {
                val selection = arg as TextAnnotatedStringNode.TextSubstitutionValue
                // Stores the substitution text while it is being shown and the original text
                // otherwise.
                val text = if (selection.isShowingSubstitution) selection.substitution else selection.original
                state!!.value = text
                return Unit
            }
            1 -> {
                // A null argument is stored as null, and nothing happens when state is null.
                val list = arg as List<*>?
                state?.value = list
                return Unit
            }
            2 -> {
                // The state must hold a one-argument function. The offset is rebuilt from its
                // packed value and passed to that function.
                val position = (arg as androidx.compose.ui.geometry.Offset).packedValue
                (state!!.value as (Any?) -> Any?).invoke(androidx.compose.ui.geometry.Offset(position))
                return Unit
            }
            3 -> {
                val input = arg as String
                // Modes 3 and 8 both store the input after it passes through
                // CommonUtils.filterInput.
                state!!.value = CommonUtils.filterInput(input)
                return Unit
            }
            4 -> {
                // The argument may be any Number. It is truncated to Int and passed to coerceInt
                // with bounds 1 and 7, or with 1 and 10 in mode 5.
                state!!.value = mergedfacades.PickerUiCalls.coerceInt((arg as Number).toInt(), 1, 7)
                return Unit
            }
            5 -> {
                state!!.value = mergedfacades.PickerUiCalls.coerceInt((arg as Number).toInt(), 1, 10)
                return Unit
            }
            6 -> {
                state!!.value = arg as String
                return Unit
            }
            7 -> {
                state!!.value = arg as Reward
                return Unit
            }
            8 -> {
                val input = arg as String
                state!!.value = CommonUtils.filterInput(input)
                return Unit
            }
            9 -> {
                // Only digit-only input is stored
                val input = arg as String
                // An empty string skips the loop and is stored. "12a" stops at the letter and
                // leaves the state unchanged. Character.isDigit also accepts non-ASCII digits.
                if (input.length != 0) {
                    for (index in 0 until input.length) {
                        if (!Character.isDigit(input[index])) {
                            return Unit
                        }
                    }
                }
                state!!.value = input
                return Unit
            }
            10 -> {
                val coordinates = arg as LayoutCoordinates
                // Low 32 bits of the packed size
                state!!.value = (coordinates.packedSize() and 0xffffffffL).toInt()
                return Unit
            }
            11 -> {
                // Modes 11 and 13 wrap the argument as SelectedItemState, and modes 12 and 15 as
                // PendingItemState, each after converting the Number to Long.
                state!!.value = SelectedItemState((arg as Number).toLong())
                return Unit
            }
            12 -> {
                state!!.value = PendingItemState((arg as Number).toLong())
                return Unit
            }
            13 -> {
                state!!.value = SelectedItemState((arg as Number).toLong())
                return Unit
            }
            14 -> {
                val child = arg as ChildProfile
                state!!.value = ChildSelectionState(child)
                return Unit
            }
            15 -> {
                state!!.value = PendingItemState((arg as Number).toLong())
                return Unit
            }
            16 -> {
                val coordinates = arg as LayoutCoordinates
                // Low 32 bits of the packed size
                state!!.value = (coordinates.packedSize() and 0xffffffffL).toInt()
                return Unit
            }
            17 -> {
                // Row mode uses the fixed RowItems.items list and no key factory. It hands the
                // state, possibly null, to RowItemContent.
                val scope = arg as LazyListScope
                val items = RowItems.items
                val contentTypeLambda = ItemLambdas.rowContentType
                val size = items.size
                val contentType = ListItemLambda(contentTypeLambda, items, 3)
                val content = RowItemContent(items, state, 1)
                scope.items(size, null, contentType, composableLambdaInstance(-632812321, true, content))
                return Unit
            }
            18 -> {
                state!!.value = arg as String
                return Unit
            }
            19 -> {
                val drawScope = arg as ContentDrawScope
                // The content is drawn first so that the line is painted on top of it.
                drawScope.drawContent()
                val borderState = state!!
                // The BorderStroke is read from the state. Its width sets both the stroke and the
                // inset, and its brush colours the line from x 0 to the full width.
                val strokeWidth = drawScope.toPx((borderState.value as BorderStroke).width)
                val drawContext = drawScope.drawScope
                // The line sits half a stroke width short of PackedSize.height of the size. For example, 48
                // with a 4 px stroke gives 46, so the stroke ends exactly at 48.
                val lineY = PackedSize.height(drawContext.packedSize()) - strokeWidth / 2
                drawscopebridge.DrawLineCalls.drawLine(
                    drawScope,
                    (borderState.value as BorderStroke).brush,
                    app.habit.ui2.packTwoFloats(0.0f, lineY),
                    app.habit.ui2.packTwoFloats(PackedSize.width(drawContext.packedSize()), lineY),
                    strokeWidth,
                    0.0f,
                    496
                )
                return Unit
            }
            20 -> {
                val value = (arg as Number).toFloat()
                // Returns the Float produced by the function held in the state, or null. A result
                // that is not a Float throws ClassCastException.
                return (state!!.value as (Any?) -> Any?).invoke(value) as Float?
            }
            else -> {
                val configuration = arg as Configuration
                // A copy of the Configuration is stored, so later changes to the passed object do
                // not reach the state.
                state!!.value = Configuration(configuration)
                return Unit
            }
        }
    }
}
