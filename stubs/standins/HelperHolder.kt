// Stand-in for an appcompat view holding a helper in field d (no single library class found).
package standins

interface HelperHolder {
    val d: Any?
}
