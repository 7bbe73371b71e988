package event

import com.chad.library.adapter.base.entity.MultiItemEntity
import model.CatalogueNode

/**
 * Posted on "course_data" before a study screen opens: the resource to open, and the catalogue's
 * rows and flat resource list that the screen steps through.
 */
class CourseDataTask(
    val recyclerNode: CatalogueNode?,
    val items: MutableList<MultiItemEntity>? = null,
    val nodes: List<CatalogueNode>? = null
)
