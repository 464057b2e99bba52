// Stand-ins for two R8-merged classes (not identified): WrapperStandIn is built around a WrappedStandIn.
package app.lambdas

class WrapperStandIn(@JvmField val wrapped: WrappedStandIn)

open class WrappedStandIn
