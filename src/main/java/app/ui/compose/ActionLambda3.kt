@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package app.ui.compose

import app.ui.compose.x1_2
import kotlin.jvm.internal.Lambda

/**
 * Kind 0 calls owner.a(), and every other kind calls owner.onCancel().
 */
class ActionLambda3(val owner: x1_2, val kind: Int) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                owner.a()
                return Unit
            }
            else -> {
                owner.onCancel()
                return Unit
            }
        }
    }
}
