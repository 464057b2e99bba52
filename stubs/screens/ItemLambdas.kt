// Binds the invented name screens.ItemLambdas to foundation LazyDsl's default item lambdas (rowContentType = the default contentType, null for every item).
package screens

object ItemLambdas {
    @JvmField val rowContentType: (Any?) -> Any? = { null }
}
