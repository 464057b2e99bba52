// Binds material3bridge.ColorSchemeTokenNumbers (material3 ColorSchemeKeyTokens, an R8-unboxed enum: ordinal + 1) to the token numbers used.
package material3bridge

object ColorSchemeTokenNumbers {
    /** Primary */
    const val b = 26
    /** OnSurface */
    const val c = 18
    /** OnPrimary */
    const val d = 10
    /** OnSurface (UnselectedDisabledOutlineColor) */
    const val e = 18
    /** OnSurfaceVariant */
    const val f_2 = 19
}
