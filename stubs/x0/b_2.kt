// Binds the decompiled name x0.b_2 to runtime-saveable's SaverScope: c is the scope that checks an item (itself), b its canBeSaved.
package x0

import androidx.compose.runtime.saveable.SaverScope

typealias b_2 = SaverScope

/** The scope whose canBeSaved checks the items: this one. */
val SaverScope.c: SaverScope? get() = this

/** canBeSaved. */
fun SaverScope.b(value: Any): Boolean = canBeSaved(value)
