// Binds the invented properties.Sink to ui's SemanticsConfiguration (put = set).
package properties

import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey

typealias Sink = SemanticsConfiguration

fun <T> SemanticsConfiguration.put(key: SemanticsPropertyKey<T>, value: T) = set(key, value)
