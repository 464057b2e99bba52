// Binds the decompiled name o0.v1 (RecomposeScopeImpl, internal) to the public ScopeUpdateScope; d = updateScope.
package o0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

typealias v1 = ScopeUpdateScope

/** The restart block (updateScope); it can only be written. */
var ScopeUpdateScope.d: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("write-only")
    set(block) = updateScope(block)
