// Binds material3bridge.OutlinedTextFieldCalls to material3's OutlinedTextFieldKt (outlinedTextField = OutlinedTextField).
@file:Suppress("UNCHECKED_CAST")

package material3bridge

import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object OutlinedTextFieldCalls {
    /**
     * OutlinedTextField(value, onValueChange, modifier, isError, label, placeholder, leadingIcon, trailingIcon, prefix,
     * suffix, singleLine, maxLines, minLines, shape, colors); a maxLines or minLines of 0 and a null shape take the defaults.
     */
    @JvmStatic
    fun outlinedTextField(
        value: String, onValueChange: (Any?) -> Any?, modifier: Modifier, isError: Boolean, label: Any?,
        placeholder: (@Composable () -> Unit)?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, suffix: Any?,
        singleLine: Boolean, maxLines: Int, minLines: Int, shape: Shape?, colors: TextFieldColors,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        // The changed, changed1 and defaults arguments are ignored and the lambda runs with
        // changed 0, so modifier and colors are always used as given; enabled, readOnly and
        // textStyle keep OutlinedTextField's defaults.
        val field: @Composable () -> Unit = {
            OutlinedTextField(
                value, { onValueChange(it) }, modifier,
                label = label as (@Composable () -> Unit)?,
                placeholder = placeholder,
                leadingIcon = leadingIcon as (@Composable () -> Unit)?,
                trailingIcon = trailingIcon as (@Composable () -> Unit)?,
                prefix = prefix as (@Composable () -> Unit)?,
                suffix = suffix as (@Composable () -> Unit)?,
                isError = isError,
                singleLine = singleLine,
                maxLines = if (maxLines == 0) (if (singleLine) 1 else Int.MAX_VALUE) else maxLines,
                minLines = if (minLines == 0) 1 else minLines,
                shape = shape ?: OutlinedTextFieldDefaults.shape,
                colors = colors,
            )
        }
        (field as (Composer, Int) -> Unit)(composer, 0)
    }
}
