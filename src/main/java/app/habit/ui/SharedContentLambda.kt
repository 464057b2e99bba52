/*
 * Holds eight composable content bodies in one class, picked by switchIndex. Each body draws a
 * fixed piece of UI: a celebration, button labels, settings and account list items, or legal
 * texts. A caller invokes an instance with a scope, a Composer and changed flags, and invoke wraps
 * content in a composable lambda and runs it on that Composer. The companion keeps one shared
 * instance per index and gives several of them names for their use.
 */
package app.habit.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Logout
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pritedor.android.R
import app.reward.ui.CompletionCelebration
import app.reward.ui.PrivacyPolicyContent
import app.habit.ui2.UserAgreementContent
import androidx.compose.runtime.Composable

// ============================================================
// 列表项、按钮内容等处使用的 Compose 内容 lambda（多个）
// ============================================================
class SharedContentLambda(private val switchIndex: Int) : (Any?, Any?, Any?) -> Any {
    /**
     * The scope in p1 is cast but never read. The casts still throw ClassCastException if p1, p2
     * or p3 has another type, and every branch returns Unit.
     */
    @Composable
    fun content(p1: Any?, p2: Any?, p3: Any?): Any {
        when (switchIndex) {
            0 -> {
                // Kind 0 reads no flags and never skips, so CompletionCelebration is drawn on
                // every call.
                val visibilityScope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                p3 as Int
                CompletionCelebration()
                return kotlin.Unit
            }
            1 -> {
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                val flags = p3 as Int
                // Skips only when the bits under 0x51 equal exactly 16 and the composer allows
                // skipping. For example, flags 16 can skip, while 17 (bit 0 set) or 80 (bit 6 set)
                // always redraw the label.
                if (flags and 0x51 == 16 && composer.skipping) { composer.skipToGroupEnd(); return kotlin.Unit }
                Text(
                    stringResource(R.string.exchange_redeem_button),
                    fontSize = 14.sp, fontWeight = FontWeight.Bold, color = Color.Unspecified
                )
                return kotlin.Unit
            }
            2 -> {
                val item = p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                if (flags and 0x51 == 16 && composer.skipping) { composer.skipToGroupEnd(); return kotlin.Unit }
                PrivacyPolicyContent()
                return kotlin.Unit
            }
            3 -> {
                val item = p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                // This is the same skip test as kind 1, written the other way round: the heading
                // is drawn unless the masked flags are 16 and the composer is skipping.
                if ((flags and 0x51) != 16 || !composer.skipping) {
                    Text(stringResource(R.string.main_tab_settings), modifier = Modifier.fillMaxWidth().padding(vertical = 20.dp), color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold)
                } else { composer.skipToGroupEnd(); }
                return kotlin.Unit
            }
            4 -> {
                val item = p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                if ((flags and 0x51) != 16 || !composer.skipping) {
                    // The 32 dp spacer leaves a gap below the login screen inside the same list
                    // item.
                    LoginScreen()
                    Spacer(Modifier.height(32.dp))
                } else { composer.skipToGroupEnd(); }
                return kotlin.Unit
            }
            5 -> {
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                val flags = p3 as Int
                if (flags and 0x51 == 16 && composer.skipping) { composer.skipToGroupEnd(); return kotlin.Unit }
                Text(
                    stringResource(R.string.settings_login_button),
                    fontSize = 16.sp, fontWeight = FontWeight.Bold, color = Color.Unspecified
                )
                return kotlin.Unit
            }
            6 -> {
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                val flags = p3 as Int
                if (flags and 0x51 == 16 && composer.skipping) { composer.skipToGroupEnd(); return kotlin.Unit }
                // The icon and text are centred as one group with 8 dp between them. The icon has
                // a null content description, so only the text is announced.
                Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                    Icon(imageVector = Icons.AutoMirrored.Outlined.Logout, contentDescription = null, modifier = Modifier.size(20.dp))
                    Spacer(Modifier.width(8.dp))
                    Text(
                        stringResource(R.string.settings_logout),
                        fontSize = 16.sp, fontWeight = FontWeight.Bold, color = Color.Unspecified
                    )
                }
                return kotlin.Unit
            }
            else -> {
                // Any switchIndex other than 0 to 6 lands here and draws the user agreement.
                val item = p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                if (flags and 0x51 == 16 && composer.skipping) { composer.skipToGroupEnd(); return kotlin.Unit }
                UserAgreementContent()
                return kotlin.Unit
            }
        }
    }
    /** Runs the composable content with the Composer the caller passes as p2. */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // Wrapping content in a composable lambda lets a plain call run it. At run time the lambda
        // is a (Composer, Int) -> Unit and is called with p2 and flags 0, while content still
        // receives the caller's original p3.
        val body: @Composable () -> Unit = { content(p1, p2, p3) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(p2 as Composer, 0)
        return kotlin.Unit
    }

    /**
     * Each index has one shared instance, so the named fields below are the same objects as the
     * matching ITEM fields, and ITEM_0 has no second name.
     */
    companion object {
        @JvmField val ITEM_0 = SharedContentLambda(0)
        @JvmField val ITEM_1 = SharedContentLambda(1)
        @JvmField val ITEM_2 = SharedContentLambda(2)
        @JvmField val ITEM_3 = SharedContentLambda(3)
        @JvmField val ITEM_4 = SharedContentLambda(4)
        @JvmField val ITEM_5 = SharedContentLambda(5)
        @JvmField val ITEM_6 = SharedContentLambda(6)
        @JvmField val ITEM_7 = SharedContentLambda(7)
        /** The settings list's heading item (SettingsLambda KIND_8 through SettingsHeadingLambdas). */
        @JvmField val settingsHeading = ITEM_3
        /** The settings list's account item (SettingsLambda KIND_15 through AccountItemLambdas). */
        @JvmField val accountItem = ITEM_4
        /** The exchange's redeem label, beside FormFieldLambda.addRewardContent in RedeemLabelLambdas. */
        @JvmField val redeemLabel = ITEM_1
        /** The settings' account button labels (log in, log out), held by AccountButtonLambdas. */
        @JvmField val loginLabel = ITEM_5
        @JvmField val logoutLabel = ITEM_6
        /** The two legal texts' list items (privacy policy, user agreement), held by LegalItemLambdas. */
        @JvmField val privacyPolicyItem = ITEM_2
        @JvmField val userAgreementItem = ITEM_7
    }
}
