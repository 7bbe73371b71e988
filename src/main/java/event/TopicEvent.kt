package event

/**
 * The topic picked or just created for a new discussion, posted on "all_id" to the publish screen:
 * its resource name, content, id, title, first image and resource icon.
 */
data class TopicEvent(
    val tvTopicName: String,
    val content: String,
    val topicId: Int,
    val title: String,
    val imgPath: String,
    val icon: String
)
