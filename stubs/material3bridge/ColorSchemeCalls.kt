// Binds material3bridge.ColorSchemeCalls to material3's ColorSchemeKt (LocalColorScheme = LocalColorScheme; fromToken = fromToken, token as ordinal + 1).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package material3bridge

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.fromToken
import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.runtime.ProvidableCompositionLocal

object ColorSchemeCalls {
    @JvmField
    val LocalColorScheme: ProvidableCompositionLocal<ColorScheme> = androidx.compose.material3.LocalColorScheme

    /**
     * A token of 0 gives index -1 and throws, as does a token past the last entry.
     */
    @JvmStatic
    fun fromToken(scheme: ColorScheme, token: Int): Long = scheme.fromToken(ColorSchemeKeyTokens.entries[token - 1]).value.toLong()
}
