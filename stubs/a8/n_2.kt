// Binds the decompiled name a8.n_2 (R8 outlines of Compose node-emit and remember sequences) to the Composer calls they stand for.
package a8

import androidx.compose.runtime.Composer

object n_2 {
    /** updateRememberedValue(hash); apply(value, setter): the new-hash branch of Updater.set(SetCompositeKeyHash). */
    @JvmStatic
    fun <T> p(hash: Int, composer: Composer, value: Int, setter: T.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter)
    }

    /** Ends the open group, starts the replace group key and returns its remembered value. */
    @JvmStatic
    fun f(composer: Composer, isNode: Boolean, key: Int): Any? {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}
