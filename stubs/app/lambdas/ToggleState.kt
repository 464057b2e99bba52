// Stand-in for ToggleState, a toggle's value and its change callback, as SwitchLambda kind 0 reads them (no class of that name exists).
package app.lambdas

class ToggleState(@JvmField val value: Boolean, @JvmField val onChange: (Boolean) -> Unit)
