// Stand-in for runtime-saveable's SaveableStateHolderImpl (private): c = its parentSaveableStateRegistry; d = its Saver.
package app.habit.detail

import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver

class SaveableStateHolderStandIn {
    @JvmField
    var c: SaveableStateRegistry? = null

    companion object {
        @JvmField
        val d: Saver<Any?, Any> = Saver(save = { null }, restore = { SaveableStateHolderStandIn() })
    }
}
