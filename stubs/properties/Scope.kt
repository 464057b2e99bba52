// Binds the invented properties.Scope to ui's SemanticsPropertyReceiver.
package properties

typealias Scope = androidx.compose.ui.semantics.SemanticsPropertyReceiver
