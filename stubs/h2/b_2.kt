// Binds the decompiled name h2.b_2 to AnnotatedString.Builder.MutableRange (private), built by reflection.
package h2

/** MutableRange(item, start, end, tag) with the default-args mask: bit 2 end (Int.MIN_VALUE), bit 3 tag (""). */
fun b_2(item: Any?, start: Int, end: Int, mask: Int): Any {
    val type = Class.forName("androidx.compose.ui.text.AnnotatedString\$Builder\$MutableRange")
    val constructor = type.getDeclaredConstructor(Any::class.java, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, String::class.java)
    constructor.isAccessible = true
    return constructor.newInstance(item, start, if (mask and 4 != 0) Int.MIN_VALUE else end, "")
}
