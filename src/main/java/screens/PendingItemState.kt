package screens

/** The dialog state of an item waiting for a confirmation, by id. */
class PendingItemState(val id: Long)
