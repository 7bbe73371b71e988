package richedit

import com.cn.zenlerix.cloudrefersclassroom.bean.ImageVm

/**
 * A picture to put into the rich editor and the size it is shown at, in pixels.
 */
class ImageHolder(val image: ImageVm, val width: Int, val height: Int)
