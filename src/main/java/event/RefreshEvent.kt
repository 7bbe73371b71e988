package event

/**
 * Posted on "refresh" after a write that a list shows: type 3 a question or answer, type 4 a note.
 * The screens listening on "refresh" reload when the type is theirs.
 */
data class RefreshEvent(val isRefresh: Boolean, val type: Int)
