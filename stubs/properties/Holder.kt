// Stand-in for the invented properties.Holder: holds a captured value.
package properties

interface Holder {
    val value: Any?
}
