// Binds the decompiled name n2.n_2 to ui-text's ImeAction box (n_2(action) = the ImeAction value).
package n2

import androidx.compose.ui.text.input.ImeAction

object n_2 {
    operator fun invoke(action: ImeAction): ImeAction = action
}
