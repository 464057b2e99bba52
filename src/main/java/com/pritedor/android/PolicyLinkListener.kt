package com.pritedor.android

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener

/** Opens the agreement text when its link in an AgreementCheckRow is tapped. */
class PolicyLinkListener(private val onOpenLink: () -> Unit) : LinkInteractionListener {
    override fun onClick(link: LinkAnnotation) {
        onOpenLink()
    }
}
