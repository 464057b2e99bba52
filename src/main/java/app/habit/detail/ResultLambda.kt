@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package app.habit.detail

import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.ui.geometry.isSpecified

/**
 * Both kinds give the same result: whether the provider's offset is specified.
 */
class ResultLambda(val offsetProvider: OffsetProvider, val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean {
        return when (kind) {
            0 -> offsetProvider.provide().isSpecified
            else -> offsetProvider.provide().isSpecified
        }
    }
}
