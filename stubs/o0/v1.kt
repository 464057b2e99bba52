// Binds the decompiled name o0.v1 (RecomposeScopeImpl, internal) to the public ScopeUpdateScope; d = updateScope.
package o0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

typealias v1 = ScopeUpdateScope

/** The restart block (updateScope); it can only be written. A restart lambda class typed Function2<Any?, Any?, Any?> fits too. */
var ScopeUpdateScope.d: (Composer, Int) -> Any?
    get() = throw UnsupportedOperationException("write-only")
    set(block) = updateScope { composer, changed -> block(composer, changed) }
