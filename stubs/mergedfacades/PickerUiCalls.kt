// Binds mergedfacades.PickerUiCalls (R8 static merge of top-level functions) to the library functions it holds.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package mergedfacades

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.compose.ui.graphics.vector.ImageVector

object PickerUiCalls {
    /** The app's TimeSegmentSelector(selectedSegment, onSegmentChanged). */
    @JvmStatic
    fun timeSegmentSelector(selectedSegment: com.pritedor.android.domain.model.TimeSegment, onSegmentChanged: (Any?) -> Unit, composer: Composer, changed: Int) {
        val content: @androidx.compose.runtime.Composable () -> Unit = { app.habit.ui2.TimeSegmentSelector(selectedSegment, onSegmentChanged) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The app's PeriodNavigator(label, onPrevious, onNext, modifier); a null modifier is Modifier. */
    @JvmStatic
    fun periodNavigator(label: String, onPrevious: () -> Any?, onNext: () -> Any?, modifier: androidx.compose.ui.Modifier?, composer: Composer, changed: Int) {
        val content: @androidx.compose.runtime.Composable () -> Unit = {
            app.habit.ui2.PeriodNavigator(label, { onPrevious() }, { onNext() }, modifier ?: androidx.compose.ui.Modifier)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** coerceIn(Int) */
    @JvmStatic
    fun coerceInt(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    /** The app's cached Warning icon, built on first use. */
    @JvmField
    var warningIcon: ImageVector? = null

    /** The app's cached Close icon, built on first use. */
    @JvmField
    var closeIcon: ImageVector? = null

    /**
     * hilt-navigation-compose's createHiltViewModelFactory: a Hilt factory only for a navigation back
     * stack entry, else null (the owner's own factory, Hilt's for the activity). The app has no
     * navigation back stack.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun createHiltViewModelFactory(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory? = null

    /** coerceIn(Float) */
    @JvmStatic
    fun coerceFloat(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    /** The app's LabeledValueRow(label, value, valueColor); the colour comes packed. */
    @JvmStatic
    fun labeledValueRow(label: String, value: String, valueColor: Long, composer: Composer, changed: Int) {
        val content: @androidx.compose.runtime.Composable () -> Unit = {
            app.reward.ui.LabeledValueRow(label, value, androidx.compose.ui.graphics.Color(valueColor.toULong()))
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
