// Stand-in for the invented fonts.Resolver (FontFamilyResolverImpl.resolve by TypefaceRequest); kept in textfont, as a fonts package hides Robolectric's fonts/ directory.
package textfont

interface Resolver {
    fun resolve(request: TextRequest): androidx.compose.runtime.State<Any>
}
