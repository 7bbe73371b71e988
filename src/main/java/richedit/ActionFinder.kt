package richedit

import android.view.View
import android.widget.ImageView

/**
 * One style button of the rich editor: the style it switches (tag: "bold", "point_text_span" for
 * a bulleted paragraph, "number_text_span" for a numbered one), the view that is tapped
 * (container) and the image that shows the normal or active icon (holder).
 */
class ActionFinder private constructor(
    val tag: String,
    val holder: ImageView?,
    val normalRes: Int,
    val activeRes: Int,
    val container: View?
) {

    fun showActive(active: Boolean) {
        holder?.setImageResource(if (active) activeRes else normalRes)
    }

    class Builder {
        private var tag = ""
        private var holder: ImageView? = null
        private var normalRes = 0
        private var activeRes = 0
        private var container: View? = null

        fun tag(tag: String) = apply { this.tag = tag }
        fun holder(holder: ImageView) = apply { this.holder = holder }
        fun normalRes(normalRes: Int) = apply { this.normalRes = normalRes }
        fun activeRes(activeRes: Int) = apply { this.activeRes = activeRes }
        fun container(container: View) = apply { this.container = container }
        fun build() = ActionFinder(tag, holder, normalRes, activeRes, container)
    }
}
