package com.pritedor.android

/** The page the agreement gate shows; AgreementGateScreen branches on the ordinal. */
enum class AgreementStep {
    Gate,
    UserAgreement,
    PrivacyPolicy,
}
