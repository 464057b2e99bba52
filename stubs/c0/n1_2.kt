// Stand-in for c0.n1_2, an R8-merged foundation text class whose d() a lambda returns (the real class is not identified).
package c0

abstract class n1_2 {
    abstract fun d(): Any?
}
