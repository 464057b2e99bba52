// Binds the decompiled name h1.v_2 to Compose's Color value class; its statics take and give the packed Long.
package h1

import androidx.compose.ui.graphics.Color

typealias v_2 = Color

/** box-impl: the Color of a packed value */
fun v_2(value: Long): Color = Color(value.toULong())

/** Black */
val Color.Companion.b: Long get() = Color.Black.value.toLong()

/** White */
val Color.Companion.c: Long get() = Color.White.value.toLong()

/** Unspecified */
val Color.Companion.f: Long get() = Color.Unspecified.value.toLong()

/** Transparent */
val Color.Companion.g: Long get() = Color.Transparent.value.toLong()

/** copy(alpha) */
fun Color.Companion.b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
