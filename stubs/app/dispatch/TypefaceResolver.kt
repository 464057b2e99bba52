// Stand-in for SwitchLambda branch 25's resolver (FontFamilyResolverImpl.resolve by TypefaceRequest).
package app.dispatch

interface TypefaceResolver {
    fun resolve(request: TypefaceRequest): androidx.compose.runtime.State<Any>
}
