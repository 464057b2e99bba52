// Stand-in for an appcompat view holding a helper (no single library class found).
package standins

interface HelperHolder {
    val helper: Any?
}
