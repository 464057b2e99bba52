package com.pritedor.android

import androidx.compose.runtime.MutableState

/**
 * A link of the agreement gate: tells the caller (onOpen) and turns the gate to the text it names.
 * kind 0 opens the user agreement, 1 the privacy policy.
 */
class AgreementLinkAction(
    private val onOpen: () -> Unit,
    private val step: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onOpen()
        step.value = if (kind == 0) AgreementStep.UserAgreement else AgreementStep.PrivacyPolicy
    }
}
