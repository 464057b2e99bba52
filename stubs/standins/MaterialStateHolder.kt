// Stand-in for a material3 state class whose field (value) a lambda returns (not identified).
package standins

open class MaterialStateHolder {
    @JvmField
    var value: Any? = null
}
