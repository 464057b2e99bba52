// Stand-in for the invented nodetree.ContentDrawer: a draw request that is flushed.
package nodetree

interface ContentDrawer {
    fun flush()
}
