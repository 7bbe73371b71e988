package tree

import com.cn.zenlerix.cloudrefersclassroom.bean.CatalogueEntiy
import model.CatalogueNode

/**
 * 把服务端返回的平铺目录（每项带 parentId）转成节点树.
 */
object CatalogueTreeBuilder {

    /**
     * One node per catalogue row, in the rows' sort order, each holding its children. Rows whose
     * parent is not in the list hang from rootParentId (0 for the whole course).
     */
    fun convertToNodes(catalog: List<CatalogueEntiy>, rootParentId: Int): List<CatalogueNode> {
        val nodes = catalog.sortedBy { it.sort }.map { entity ->
            CatalogueNode(
                entity.id, entity.parentId, entity.name, entity.icon, entity.files, entity.type,
                entity.courseId, entity.imageRes, entity.isLock, entity.recordId
            ).apply {
                progress = entity.progress
                resourceId = entity.resourceId
                isPublic = entity.isPublic
                sort = entity.sort
                isLastOpen = entity.isLastOpen
                isUpChainRes = entity.isUpChainRes
                isUpChainStudyRecord = entity.isUpChainStudyRecord
                lockType = entity.lockType
                lockStartTime = entity.lockStartTime
                lockEndTime = entity.lockEndTime
            }
        }
        val byId = nodes.associateBy { it.id }
        for (node in nodes) {
            val parent = byId[node.parentId]
            if (parent != null && parent !== node) {
                parent.children.add(node)
            } else {
                node.parentId = rootParentId
            }
        }
        return nodes
    }

    /**
     * The top-level nodes of what convertToNodes made: those no other node in the list holds.
     */
    fun getRootNodes(nodes: List<CatalogueNode>): List<CatalogueNode> {
        val held = nodes.flatMap { it.children }.toSet()
        return nodes.filter { it !in held }
    }
}
