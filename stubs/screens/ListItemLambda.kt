// Stand-in: foundation LazyDsl's private adapter of items(list, contentType): an index reads contentType(items[index]).
package screens

class ListItemLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>,
    private val kind: Int,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
