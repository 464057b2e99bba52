/*
 * Supplies a Compose IndicationNodeFactory whose create ignores the interaction source and returns
 * a new NoRippleIndicationInstance node.
 */
package app.habit.ui

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.node.DelegatableNode

/**
 * 无波纹Indication工厂
 */
object NoIndicationFactory : IndicationNodeFactory {
    override fun create(interactionSource: InteractionSource): DelegatableNode {
        return NoRippleIndicationInstance()
    }

    /**
     * Identity equality and a class-based hash give the singleton a stable key, so Compose can
     * reuse its nodes.
     */
    override fun equals(other: Any?): Boolean = other === this

    override fun hashCode(): Int = NoIndicationFactory::class.hashCode()
}
