// Stand-in for a foundation text-input holder (guessed; requests() gives the channel that gets Unit to ask for the keyboard).
package app.ui.compose

interface KeyboardRequestSource {
    fun requests(): Any?
}
