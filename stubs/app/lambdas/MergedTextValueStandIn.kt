// Stand-in for an R8-merged foundation text class whose value() a lambda returns (the real class is not identified).
package app.lambdas

abstract class MergedTextValueStandIn {
    abstract fun value(): Any?
}
