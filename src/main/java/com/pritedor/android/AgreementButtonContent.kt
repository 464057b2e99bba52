package com.pritedor.android

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The labels of the agreement gate's two buttons (the content of a Button, a RowScope lambda).
 * ThemeColors keeps them as composable blocks; the gate draws them through those (decline, agree).
 */
class AgreementButtonContent private constructor(private val label: String) :
    Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Text(label) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    companion object {
        @JvmField
        val DISAGREE_BUTTON = AgreementButtonContent("\u4e0d\u540c\u610f")

        @JvmField
        val AGREE_BUTTON = AgreementButtonContent("\u540c\u610f")

        /** The decline button's label as ThemeColors holds it. */
        val decline: Any get() = ThemeColors.lightScheme

        /** The agree button's label as ThemeColors holds it. */
        val agree: Any get() = ThemeColors.darkScheme
    }
}
