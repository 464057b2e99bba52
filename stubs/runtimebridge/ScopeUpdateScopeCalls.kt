// Extension on the public ScopeUpdateScope (which RecomposeScopeImpl implements): the updateScope block as a write-only property.
package runtimebridge

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope


/** The restart block (updateScope); it can only be written. A restart lambda class typed Function2<Any?, Any?, Any?> fits too. */
var ScopeUpdateScope.updateScope: (Composer, Int) -> Any?
    get() = throw UnsupportedOperationException("write-only")
    set(block) = updateScope { composer, changed -> block(composer, changed) }
