// Stand-in for e5.a_2, an R8-merged class built around an e5.b_2 (not identified).
package e5

class a_2(@JvmField val a: b_2)
