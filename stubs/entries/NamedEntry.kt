// Binds the decompiled name entries.NamedEntry to kotlin's Map.Entry (a key and its String value).
package entries

class NamedEntry(override val key: Any?, override val value: String) : Map.Entry<Any?, String>
