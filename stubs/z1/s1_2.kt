// Stand-in: the R8 class z1.s1_2 whose static a ComposableLambda kind 2 (reached by no job) reads before building its modifier; a holds nothing.
package z1

object s1_2 {
    @JvmField
    val a: Any? = null
}
