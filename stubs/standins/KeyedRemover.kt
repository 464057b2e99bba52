// Stand-in for an appcompat helper (b(key) removes the entry under the key).
package standins

interface KeyedRemover {
    fun b(key: String)
}
