// Binds the decompiled name f2.a_2 to ui's AccessibilityAction (label, action).
package f2

import androidx.compose.ui.semantics.AccessibilityAction

typealias a_2<T> = AccessibilityAction<T>
