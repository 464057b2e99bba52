// R8 outlines of Compose node-emit and remember sequences, bound to the Composer calls they stand for.
package app.ui.compose

import androidx.compose.runtime.Composer

object ComposerOutlines {
    /** updateRememberedValue(hash); apply(value, setter): the new-hash branch of Updater.set(SetCompositeKeyHash). */
    @JvmStatic
    fun <T> setCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: T.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter)
    }

    /** Ends the open group, starts the replace group key and returns its remembered value. */
    @JvmStatic
    fun endAndStartReplaceGroup(composer: Composer, isNode: Boolean, key: Int): Any? {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}
