// Stand-in for R8-merged lambdas of runtime-saveable, in its field init: the init of a saveable state holder, SaveableStateHolderStandIn().
package app.habit.detail

object SaveableStateHolderInit {
    @JvmField
    val init: () -> Any = { SaveableStateHolderStandIn() }
}
