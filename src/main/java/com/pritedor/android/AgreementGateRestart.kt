/*
 * Captures AgreementGateScreen's four callbacks and changed flags so the composer can rerun the
 * whole gate with them.
 */
package com.pritedor.android

import androidx.compose.runtime.Composer
import app.habit.ui.AgreementGateScreen

/** Recomposes AgreementGateScreen with the arguments of its last composition. */
class AgreementGateRestart(
    private val onOpenUserAgreement: () -> Unit,
    private val onOpenPrivacyPolicy: () -> Unit,
    private val onAgree: () -> Unit,
    private val onDecline: () -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // force is ignored; ORing 1 sets the saved flags' lowest bit before updateChangedFlags.
        AgreementGateScreen(onOpenUserAgreement, onOpenPrivacyPolicy, onAgree, onDecline, composer,
            runtimebridge.RuntimeCalls.updateChangedFlags(changed or 1))
    }
}
