// Binds the invented name textinput.InputValue (a merged lambda class: the habit sheet's icon choice) to a Kotlin function type.
package textinput

typealias InputValue = (String) -> Unit
