// Binds material3bridge.ColorSchemeTokenNumbers (material3 ColorSchemeKeyTokens, an R8-unboxed enum: ordinal + 1) to the token numbers used, each named by its entry.
package material3bridge

object ColorSchemeTokenNumbers {
    const val PRIMARY = 26
    const val ON_SURFACE = 18
    const val ON_PRIMARY = 10
    const val ON_SURFACE_VARIANT = 19
}
