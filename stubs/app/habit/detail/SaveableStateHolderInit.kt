// Stand-in for R8-merged lambdas of runtime-saveable, in its field c: the init of a saveable state holder, SaveableStateHolderStandIn().
package app.habit.detail

object SaveableStateHolderInit {
    @JvmField
    val c: () -> Any = { SaveableStateHolderStandIn() }
}
