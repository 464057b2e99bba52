// Binds mergedfacades.SharedUiCalls (R8 static merge of top-level functions) to the library functions it holds, and to the app composables merged into it (legalLinks = the legal links, app.habit.ui.LegalLinks).
@file:Suppress("UNCHECKED_CAST")

package mergedfacades

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import app.ui.compose.InertLambda

object SharedUiCalls {
    /** The app's habit card (HabitItemCard) with the rest of its arguments held in state; a tap calls onClick. */
    @JvmStatic
    fun habitItemCard(item: app.habit.ui.HabitItem, state: app.habit.ui.HabitItemState, onClick: Function0<*>, composer: Composer, changed: Int) {
        val card: @Composable () -> Unit = {
            app.habit.ui.screens.HabitItemCard(item, state.date, state.isToday, state.onCheck, state.startAction, state.endAction) { onClick() }
        }
        (card as (Composer, Int) -> Unit)(composer, 0)
    }

    /** stringResource(id) */
    @JvmStatic
    fun stringResource(composer: Composer, id: Int): String {
        val text: @Composable () -> String = { stringResource(id) }
        return (text as (Composer, Int) -> String)(composer, 0)
    }

    /** stringResource(id, formatArgs) */
    @JvmStatic
    fun formattedStringResource(id: Int, formatArgs: Array<Any>, composer: Composer): String {
        val text: @Composable () -> String = { stringResource(id, *formatArgs) }
        return (text as (Composer, Int) -> String)(composer, 0)
    }

    /** Modifier.clip(shape) */
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** copyOfRange */
    @JvmStatic
    fun copyOfRange(bytes: ByteArray, from: Int, to: Int): ByteArray = bytes.copyOfRange(from, to)

    /** Icons.AutoMirrored.Filled.ArrowBack */
    @JvmStatic
    fun arrowBackIcon(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack

    /** Icons.Filled.Delete */
    @JvmStatic
    fun deleteIcon(): ImageVector = Icons.Filled.Delete

    /** The app's legal links (user agreement, privacy policy): app.habit.ui.LegalLinks. */
    @JvmStatic
    fun legalLinks(onOpenUserAgreement: () -> Any?, onOpenPrivacyPolicy: () -> Any?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { app.habit.ui.LegalLinks(onOpenUserAgreement, onOpenPrivacyPolicy) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The app's RewardsStatus(isLoading, isProcessing, isEmpty) line of the rewards list. */
    @JvmStatic
    fun rewardsStatus(isLoading: Boolean, isProcessing: Boolean, isEmpty: Boolean, onRetry: InertLambda, onRewardClick: Function1<*, *>,
          onConfirm: Function1<*, *>, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { app.habit.ui.RewardsStatus(isLoading, isProcessing, isEmpty) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The app's TappableText(text, onClick, color); the colour comes packed. */
    @JvmStatic
    fun tappableText(text: String, onClick: Function1<*, *>, color: Long, composer: Composer, changed: Int) {
        val click = onClick as (Any?) -> Any?
        val content: @Composable () -> Unit = {
            app.habit.ui.TappableText(text, { click(it) }, androidx.compose.ui.graphics.Color(color.toULong()))
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
