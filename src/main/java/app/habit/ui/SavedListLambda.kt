/*
 * Function object with four roles chosen by variant. Variants 0 to 2 treat p1 as a Composer and
 * emit UI, while any other variant treats p1 as a SaverScope and saves the list produced by
 * content. Variant 0 wraps content in AppWithLocalization. Variant 1 calls content directly, and
 * variant 2 calls it inside a new layout node; both skip when the composer allows it. The
 * secondary constructor always yields variant 0.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.habit.ui

import runtimebridge.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaverScope
import app.ui.compose.ComposerOutlines

class SavedListLambda(val content: (Any?, Any?) -> Any?, val variant: Int, marker: Byte) : (Any?, Any?) -> Any? {

    constructor(content: (Any?, Any?) -> Any?, flags: Int) : this(content, 0, 0)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = p1 as Composer
                // The changed mask here is fixed at 7 and is not derived from p2, which this
                // branch does not read.
                AppWithLocalization(content, composer, runtimebridge.RuntimeCalls.updateChangedFlags(7))
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                // When the low two bits of p2 equal 2 and skipping is true, skipToGroupEnd() runs instead of
                // content.
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    content.invoke(composer, 0)
                }
                return Unit
            }
            2 -> {
                val composer = p1 as Composer
                // Same skip test as variant 1: p2 = 6 gives 6 and 3 = 2, so a skipping composer
                // jumps past the group; p2 = 7 gives 3, so the node and content are emitted.
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Emits a layout node with the layout id "Container" and places the content inside it.
                    val modifier = app.ui.compose.OnSizeChangedCalls.layoutId(Modifier, "Container")
                    // Children are aligned top-start; this measure policy is written onto the node
                    // below.
                    val measurePolicy = layoutbridge.BoxCalls.boxMeasurePolicy(Alignment.TopStart, true)
                    val composerImpl = composer as Composer
                    // The key hash and local map are read before startReusableNode and written
                    // into the node once it is created or reused.
                    val compositeKeyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materializedModifier = composer.materialize(modifier)
                    val factory = uinodebridge.ComposeUiNodeCalls.Constructor
                    composerImpl.startReusableNode()
                    // When inserting, a fresh node is built from the factory; on recomposition the
                    // existing node is reused.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    runtimebridge.RuntimeCalls.setNodeValue(measurePolicy, composer, uinodebridge.ComposeUiNodeCalls.SetMeasurePolicy)
                    runtimebridge.RuntimeCalls.setNodeValue(localMap, composer, uinodebridge.ComposeUiNodeCalls.SetResolvedCompositionLocals)
                    val setKeyHash = uinodebridge.ComposeUiNodeCalls.SetCompositeKeyHash
                    // The key hash is written on first insert, or when the remembered value
                    // differs from the current hash, so an unchanged hash is not rewritten on
                    // recomposition.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        ComposerOutlines.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                    }
                    runtimebridge.RuntimeCalls.setNodeValue(materializedModifier, composer, uinodebridge.ComposeUiNodeCalls.SetModifier)
                    // Content composed between startReusableNode and endNode becomes that node's
                    // children; endNode must close the node started above.
                    content.invoke(composer, 0)
                    composerImpl.endNode()
                }
                return Unit
            }
            else -> {
                // Every non-null item must be saveable before the list is copied.
                val scope = p1 as SaverScope
                // content maps the saver scope and the value in p2 to a list; any other result
                // fails the cast.
                val list = content.invoke(scope, p2) as List<*>
                for (item in list) {
                    if (item != null) {
                        val registry = scope
                        // Null items pass this check untouched but are still copied into the
                        // result.
                        if (registry != null && !registry.canBeSaved(item)) {
                            throw IllegalArgumentException("item can't be saved")
                        }
                    }
                }
                // An empty list saves as null; otherwise a new ArrayList holding the same items,
                // nulls included, is returned.
                return if (list.isNotEmpty()) ArrayList(list) else null
            }
        }
    }
}
