// Stand-in for a material3 state class whose field k a lambda returns (not identified).
package standins

open class MaterialStateHolder {
    @JvmField
    var k: Any? = null
}
