// Stand-in for runtime-saveable's SaveableStateHolderImpl (private): its parentSaveableStateRegistry and its Saver.
package app.habit.detail

import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver

class SaveableStateHolderStandIn {
    @JvmField
    var parentSaveableStateRegistry: SaveableStateRegistry? = null

    companion object {
        @JvmField
        val Saver: Saver<Any?, Any> = Saver(save = { null }, restore = { SaveableStateHolderStandIn() })
    }
}
