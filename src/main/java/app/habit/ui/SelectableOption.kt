package app.habit.ui

/** An option tile of SelectableItemLambda's second variant: key is what selecting it stores, text what the tile shows. */
data class SelectableOption(val key: String, val text: String)
