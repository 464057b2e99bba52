// Stand-in for the invented selection.DetailSource: gives a handle position.
package selection

interface DetailSource {
    fun id(): Long
}
