package lambdas

/**
 * An R8-merged no-argument lambda bound to one handler; kind 21 (the children row's long press, built by
 * ChildProfileItemLambda) calls the handler.
 */
class BoundAction(private val kind: Int, private val handler: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (handler as () -> Any?)()
    }
}
