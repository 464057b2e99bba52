// Binds the decompiled name f2.v_2 to ui's SemanticsPropertyReceiver.
package f2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

typealias v_2 = SemanticsPropertyReceiver
