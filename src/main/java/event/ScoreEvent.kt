package event

/**
 * Posted on "TeacherDiscussDetailActivity" when a discussion message was rated in its reply screen:
 * the message's row in the discussion and the score given.
 */
data class ScoreEvent(val position: Int, val score: Int)
