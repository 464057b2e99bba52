package c0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.habit.ui.ChildForm

/**
 * The decompiled name of the merged three-argument content lambdas (app.ui.compose.SettingsScreenLambda,
 * which does not compile yet). Kind 2 is the one the listed code builds: the child form of
 * ChildProfileDialog, the avatar picker and nickname field over the dialog's two states.
 */
class m2_2(
    @JvmField val kind: Int,
    @JvmField val avatar: o0.e1_2,
    @JvmField val nickname: o0.e1_2,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = {
            ChildForm(avatar.value as String, { avatar.value = it }, nickname.value as String, { nickname.value = it })
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
        return Unit
    }
}
