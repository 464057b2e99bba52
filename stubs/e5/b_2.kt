// Stand-in for e5.b_2, an R8-merged class that e5.a_2 wraps (not identified).
package e5

open class b_2
