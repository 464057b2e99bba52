package app.habit.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.pritedor.android.R

// The app's theme values as the decompiled screens read them: a color is its packed Long value
// (Color.value), a text size its packed TextUnit Long, as the compiled code passes them.

internal fun packedColor(argb: Long): Long = Color(argb).value.toLong()

/** A TextUnit in sp, packed as TextUnit packs it: the unit type (sp = 1) above the float bits. */
internal fun packedSp(value: Float): Long = 0x1_0000_0000L or (value.toRawBits().toLong() and 0xFFFF_FFFFL)

object Theme {
    val primary = packedColor(0xFFEC5B13)
    val accent = packedColor(0xFFF97316)
    val background = packedColor(0xFFF8F6F6)
    val gateBackground = packedColor(0xFFF8F6F6)
    val surface = packedColor(0xFFFFFFFF)
    val textPrimary = packedColor(0xFF0F172A)
    val textSecondary = packedColor(0xFF64748B)
    val titleText = packedColor(0xFF0F172A)
    val bodyText = packedColor(0xFF334155)
    val iconTint = packedColor(0xFF0F172A)
    val headingFont: FontFamily = FontFamily.Default
    val headlineSize = packedSp(22f)
    val headlineWeight = FontWeight.Bold
    val sectionTitleSize = packedSp(18f)
    val sectionTitleWeight = FontWeight.Bold

    /**
     * The form sheet (ConfirmDialog) called with the caller's composer. defaults bit 8 gives the
     * cancel text and bit 16 the save text their default labels.
     */
    @JvmStatic
    fun FormDialog(
        title: String,
        onDismiss: Function0<*>,
        onSave: Function0<*>,
        cancelText: String?,
        saveText: String?,
        color: Long,
        content: Function3<ColumnScope, Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val dialog: @Composable () -> Unit = {
            ConfirmDialog(
                title = title,
                onCancel = { onDismiss() },
                onSave = { onSave() },
                cancelText = if (defaults and 8 != 0) stringResource(R.string.common_cancel) else cancelText!!,
                saveText = if (defaults and 16 != 0) stringResource(R.string.common_save) else saveText!!,
                color = Color(color.toULong()),
                content = { content.invoke(this, currentComposer, 6) },
            )
        }
        @Suppress("UNCHECKED_CAST")
        (dialog as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

object Palette {
    val text = packedColor(0xFF0F172A)
    val warning = packedColor(0xFFDC2626)
}

object AppColors {
    val TitleText = packedColor(0xFF0F172A)
    val Border = packedColor(0xFFE2E8F0)
}

object ThemeColors {
    val SecondaryText = packedColor(0xFF64748B)
    val ButtonText = packedColor(0xFF334155)
}
