/*
 * Captures AgreementCheckRow's arguments and changed flags so the composer can rerun that row
 * alone.
 */
package com.pritedor.android

import androidx.compose.runtime.Composer
import app.habit.ui.AgreementCheckRow

/** Recomposes AgreementCheckRow with the arguments of its last composition. */
class AgreementCheckRowRestart(
    private val checked: Boolean,
    private val linkText: String,
    private val onToggle: () -> Unit,
    private val onOpenLink: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // force is ignored; ORing 1 into the saved flags sets their lowest bit before
        // updateChangedFlags.
        AgreementCheckRow(checked, linkText, onToggle, onOpenLink, composer, runtimebridge.RuntimeCalls.updateChangedFlags(changed or 1))
    }
}
