package app.habit.ui

import o0.*
import x0.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import app.ui.compose.ComposerOutlines

class SavedListLambda(val content: (Any?, Any?) -> Any?, val variant: Int, marker: Byte) : (Any?, Any?) -> Any? {

    /**
     * This constructor always selects variant 0 and ignores flags.
     */
    constructor(content: (Any?, Any?) -> Any?, flags: Int) : this(content, 0, 0)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = p1 as o0.m_2
                // p2 is ignored here, and the fixed value 7 is passed on.
                AppWithLocalization(content, composer, o0.d_2.R(7))
                return Unit
            }
            1 -> {
                val composer = p1 as o0.m_2
                // When the low two bits of p2 equal 2 and x() returns true, L() runs instead of
                // content.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as o0.q_2).x()) {
                    composer.L()
                } else {
                    content.invoke(composer, 0)
                }
                return Unit
            }
            2 -> {
                val composer = p1 as o0.m_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as o0.q_2).x()) {
                    composer.L()
                } else {
                    // Emits a layout node with the layout id "Container" and places the content inside it.
                    val modifier = androidx.compose.ui.layout.a_2.c(Modifier, "Container")
                    val measurePolicy = w.o_2.e(Alignment.TopStart, true)
                    val composerImpl = composer as o0.q_2
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = composer.materialize(modifier)
                    val factory = y1.j_2.b
                    composerImpl.U()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.d0()
                    }
                    o0.d_2.L(measurePolicy, composer, y1.j_2.e)
                    o0.d_2.L(localMap, composer, y1.j_2.d)
                    val setKeyHash = y1.j_2.f
                    if (composerImpl.O || composerImpl.G() != compositeKeyHash) {
                        ComposerOutlines.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                    }
                    o0.d_2.L(materializedModifier, composer, y1.j_2.c)
                    content.invoke(composer, 0)
                    composerImpl.p(true)
                }
                return Unit
            }
            else -> {
                // Every non-null item must be saveable before the list is copied.
                val scope = p1 as x0.b_2
                val list = content.invoke(scope, p2) as List<*>
                for (item in list) {
                    if (item != null) {
                        val registry = scope.c
                        // A null registry accepts every item. Null items are never checked.
                        if (registry != null && !registry.b(item)) {
                            throw IllegalArgumentException("item can't be saved")
                        }
                    }
                }
                // An empty list is saved as null. A non-empty list is copied into a new ArrayList.
                return if (list.isNotEmpty()) ArrayList(list) else null
            }
        }
    }
}
