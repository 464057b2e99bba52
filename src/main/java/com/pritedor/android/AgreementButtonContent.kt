package com.pritedor.android

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * The labels of the agreement gate's two buttons (the content of a Button, a RowScope lambda).
 * AgreementButtonLabels keeps them as composable blocks; the gate draws them through those (decline, agree).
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

        /** The decline button's label as AgreementButtonLabels holds it. */
        val decline: Any by lazy { rowContent(AgreementButtonLabels.declineLabel) }

        /** The agree button's label as AgreementButtonLabels holds it. */
        val agree: Any by lazy { rowContent(AgreementButtonLabels.agreeLabel) }

        /**
         * A Button's content, running the block: to Kotlin's function-type casts a ComposableLambda
         * is a Function2, so the Button gets a RowScope function that invokes it.
         */
        private fun rowContent(block: ComposableLambda): (RowScope, Composer, Int) -> Unit =
            { scope, composer, changed -> block.invoke(scope, composer, changed) }
    }
}
