// Stand-in for an appcompat helper (remove(key) removes the entry under the key).
package standins

interface KeyedRemover {
    fun remove(key: String)
}
