@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package app.habit.detail

import androidx.compose.ui.geometry.isSpecified

/**
 * Both kinds give the same result: whether the provider's offset is specified.
 */
class ResultLambda(val offsetProvider: ComposeBlock, val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean {
        return when (kind) {
            0 -> offsetProvider.invoke().isSpecified
            else -> offsetProvider.invoke().isSpecified
        }
    }
}
