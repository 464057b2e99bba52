// Binds the invented name collections.ListOps to kotlin.collections (pick = first).
package collections

object ListOps {
    @JvmStatic
    fun <T> pick(list: List<T>): T = list.first()
}
