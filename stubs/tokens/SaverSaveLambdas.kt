// Stand-in: the save lambdas of compose ui-text's Savers.kt (private to the library), as R8 merged them into one class.
// Only tokens.Tokens, the merged copy of those savers that no job reaches, reads them: each keeps the value as it is, as autoSaver does.
package tokens

object SaverSaveLambdas {
    @JvmField val c: (Any?, Any?) -> Any? = { _, value -> value }
    @JvmField val f: (Any?, Any?) -> Any? = { _, value -> value }
    @JvmField val g: (Any?, Any?) -> Any? = { _, value -> value }
    @JvmField val z: (Any?, Any?) -> Any? = { _, value -> value }
    @JvmField val y: (Any?, Any?) -> Any? = { _, value -> value }
    @JvmField val l: (Any?, Any?) -> Any? = { _, value -> value }
    @JvmField val i: (Any?, Any?) -> Any? = { _, value -> value }
    @JvmField val p: (Any?, Any?) -> Any? = { _, value -> value }
    @JvmField val r: (Any?, Any?) -> Any? = { _, value -> value }
    @JvmField val v: (Any?, Any?) -> Any? = { _, value -> value }
    @JvmField val s: (Any?, Any?) -> Any? = { _, value -> value }
    @JvmField val t: (Any?, Any?) -> Any? = { _, value -> value }
    @JvmField val u: (Any?, Any?) -> Any? = { _, value -> value }
    @JvmField val k: (Any?, Any?) -> Any? = { _, value -> value }
    @JvmField val h: (Any?, Any?) -> Any? = { _, value -> value }
    @JvmField val w: (Any?, Any?) -> Any? = { _, value -> value }
    @JvmField val q: (Any?, Any?) -> Any? = { _, value -> value }
    @JvmField val j: (Any?, Any?) -> Any? = { _, value -> value }
    @JvmField val x: (Any?, Any?) -> Any? = { _, value -> value }
    @JvmField val o: (Any?, Any?) -> Any? = { _, value -> value }
    @JvmField val m: (Any?, Any?) -> Any? = { _, value -> value }
    @JvmField val n: (Any?, Any?) -> Any? = { _, value -> value }
}
