package a0

/** A click that calls its callback (kinds 18 edit, 19 delete, 20 leave edit mode, 21 add a habit tell the call sites apart). */
class b_2(private val kind: Int, private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
