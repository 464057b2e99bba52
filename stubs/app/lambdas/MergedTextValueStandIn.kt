// Stand-in for an R8-merged foundation text class whose d() a lambda returns (the real class is not identified).
package app.lambdas

abstract class MergedTextValueStandIn {
    abstract fun d(): Any?
}
