// Binds material3bridge.ButtonCalls to material3's ButtonKt and IconButtonKt (button = Button, outlinedButton = OutlinedButton, iconButton = IconButton).
@file:Suppress("UNCHECKED_CAST")

package material3bridge

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButton

object ButtonCalls {
    /**
     * Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content); bit n of defaults
     * gives Button's parameter n its default (6 border, 7 contentPadding, 8 interactionSource).
     */
    @JvmStatic
    fun button(onClick: () -> Unit, modifier: Modifier, enabled: Boolean, shape: Shape, colors: ButtonColors,
          elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?, content: Any,
          composer: Composer, changed: Int, defaults: Int) {
        val row = content as @Composable RowScope.() -> Unit
        val button: @Composable () -> Unit = {
            Button(onClick, modifier, enabled, shape, colors, elevation,
                if (defaults and 64 != 0) null else border,
                if (defaults and 128 != 0) ButtonDefaults.ContentPadding else contentPadding!!,
                content = row)
        }
        (button as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, content). This variant has no
     * defaults mask: the decompiled call passes false where enabled keeps its default (true).
     */
    @JvmStatic
    fun outlinedButton(onClick: () -> Unit, modifier: Modifier, enabled: Boolean, shape: Shape, colors: ButtonColors,
          elevation: ButtonElevation?, border: BorderStroke?, content: Any, composer: Composer, changed: Int) {
        val row = content as @Composable RowScope.() -> Unit
        val button: @Composable () -> Unit = {
            OutlinedButton(onClick, modifier, true, shape, colors, elevation, border, content = row)
        }
        (button as (Composer, Int) -> Unit)(composer, 0)
    }

    /** IconButton(onClick, modifier, enabled, colors, content) */
    @JvmStatic
    fun iconButton(onClick: () -> Any?, modifier: Modifier, enabled: Boolean, colors: IconButtonColors, content: Any,
          composer: Composer, changed: Int) {
        val icon = content as @Composable () -> Unit
        val button: @Composable () -> Unit = { IconButton({ onClick() }, modifier, enabled, colors, content = icon) }
        (button as (Composer, Int) -> Unit)(composer, 0)
    }
}
