/*
 * Packs the arguments of one of three composable calls into one two-argument lambda and makes that
 * call when it is invoked with a Composer. Each constructor sets kind and fills the shared slots
 * first to fourth, onAction and flags. invoke casts the slots back according to kind: 0 calls
 * CommonViews.ChildPicker, 1 calls SharedComposables.MessageDialog, and any other kind calls
 * ProgressViews.ProgressEntry. The second invoke argument is never read.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.habit.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.pritedor.android.data.model.ChildProfile
import components.CommonViews
import androidx.compose.ui.graphics.vector.ImageVector
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.Modifier

class ListContentLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * A slot holds a different type for each kind, so the casts in invoke only succeed for the
     * constructor that set this kind.
     */
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val onAction: Function0<*>
    val fourth: Any?
    val flags: Int

    constructor(title: String, message: String, label: String, action: Function0<*>, content: Function2<*, *, *>, flags: Int) : super(2) {
        kind = 1
        first = title
        second = message
        third = label
        onAction = action
        // content is cast to Lambda when it is stored, so a Function2 that is not a Lambda
        // subclass fails here with ClassCastException.
        fourth = content as Lambda<*>
        this.flags = flags
    }

    constructor(text: String, action: Function0<*>, style: EntryStyle, modifier: Modifier, icon: ImageVector, flags: Int) : super(2) {
        kind = 2
        first = text
        onAction = action
        second = style
        third = modifier
        fourth = icon
        this.flags = flags
    }

    /**
     * The changed parameter is not stored. count goes into flags, which kind 0 passes to
     * ChildPicker as an ordinary argument, not as changed flags.
     */
    constructor(list: List<ChildProfile>, profile: ChildProfile, callback: Function1<*, *>, count: Int, secondCallback: Function1<*, *>, action: Function0<*>, changed: Int) : super(2) {
        kind = 0
        first = list
        second = profile
        third = callback
        flags = count
        fourth = secondCallback
        onAction = action
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val composer = p1 as Composer
                val children = first as List<ChildProfile>
                val selected = second as ChildProfile
                val onSelect = third as Function1<*, *>
                val secondCallback = fourth as Function1<*, *>
                // Kind 0 uses a fixed value for the changed flags and ignores anything passed in.
                val changedFlags = updateChangedFlags(221257)
                CommonViews.ChildPicker(children, selected, onSelect, flags, secondCallback, onAction, composer, changedFlags)
                Unit
            }
            1 -> {
                val composer = p1 as Composer
                val title = first as String
                val message = second as String
                val label = third as String
                val content = fourth as Lambda<*>
                // Kinds 1 and 2 pass the stored flags with the lowest bit set.
                val changedFlags = updateChangedFlags(flags or 1)
                SharedComposables.MessageDialog(title, message, label, onAction, content as Function2<*, *, *>, composer, changedFlags)
                Unit
            }
            else -> {
                val composer = p1 as Composer
                val text = first as String
                val style = second as EntryStyle
                val modifier = third as Modifier
                val icon = fourth as ImageVector
                val changedFlags = updateChangedFlags(flags or 1)
                ProgressViews.ProgressEntry(text, onAction, style, modifier, icon, composer, changedFlags)
                Unit
            }
        }
    }
}
