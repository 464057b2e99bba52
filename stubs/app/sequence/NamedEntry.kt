// A kotlin Map.Entry of a key and its String value.
package app.sequence

class NamedEntry(override val key: Any?, override val value: String) : Map.Entry<Any?, String>
