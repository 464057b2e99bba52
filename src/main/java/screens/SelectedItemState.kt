package screens

/** The dialog state of an item picked for its detail, by id. */
class SelectedItemState(val id: Long)
