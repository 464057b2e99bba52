// Stand-in: the R8-merged foundation node class w.y_2 built from an event callback by ComposableLambda kind 7 (reached by no job); it holds the callback only.
package w

class y_2(@JvmField val a: Function1<*, *>)
