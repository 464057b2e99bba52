// Stand-in: the restore lambdas of compose ui-text's Savers.kt (private to the library), as R8 merged them into one class.
// Only tokens.Tokens, the merged copy of those savers that no job reaches, reads them: each gives the saved value back.
package tokens

object SaverRestoreLambdas {
    @JvmField val c: (Any?) -> Any? = { it }
    @JvmField val f: (Any?) -> Any? = { it }
    @JvmField val g: (Any?) -> Any? = { it }
    @JvmField val z: (Any?) -> Any? = { it }
    @JvmField val y: (Any?) -> Any? = { it }
    @JvmField val l: (Any?) -> Any? = { it }
    @JvmField val i: (Any?) -> Any? = { it }
    @JvmField val p: (Any?) -> Any? = { it }
    @JvmField val r: (Any?) -> Any? = { it }
    @JvmField val v: (Any?) -> Any? = { it }
    @JvmField val s: (Any?) -> Any? = { it }
    @JvmField val t: (Any?) -> Any? = { it }
    @JvmField val u: (Any?) -> Any? = { it }
    @JvmField val k: (Any?) -> Any? = { it }
    @JvmField val h: (Any?) -> Any? = { it }
    @JvmField val w: (Any?) -> Any? = { it }
    @JvmField val q: (Any?) -> Any? = { it }
    @JvmField val j: (Any?) -> Any? = { it }
    @JvmField val x: (Any?) -> Any? = { it }
    @JvmField val o: (Any?) -> Any? = { it }
    @JvmField val m: (Any?) -> Any? = { it }
    @JvmField val n: (Any?) -> Any? = { it }
}
