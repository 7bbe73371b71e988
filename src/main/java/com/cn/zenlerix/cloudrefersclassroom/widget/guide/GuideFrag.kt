/*
 * Base page for the guide pager. It builds a full-screen FrameLayout, lets a subclass add its
 * content in onPrepareView, then adds the dimming MaskView last so the mask sits on top. Once the
 * view exists, it reads the target rectangles from the arguments, gives them to the mask and calls
 * the matching subclass hook. The mask's bitmap is freed when the view is destroyed, and the mask
 * rebuilds it on its next draw.
 */
package com.cn.zenlerix.cloudrefersclassroom.widget.guide

import android.graphics.RectF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.cn.zenlerix.cloudrefersclassroom.bean.TargetScreenPostion

abstract class GuideFrag: Fragment() {

    protected val clickListeners: MutableList<GuideClickListener> = mutableListOf()

    protected val rootView: FrameLayout by lazy { FrameLayout(requireContext()) }
    protected val maskView by lazy { MaskView(requireContext()) }


    fun addClickListener(click: GuideClickListener){
        clickListeners.add(click)
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The lazy root outlives view recreation, so old children are removed before the subclass
        // content and the mask are added again.
        rootView.removeAllViews()
        onPrepareView()
        rootView.addView(maskView)
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        maskView.recycleBitmap()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val position = arguments?.getParcelable<TargetScreenPostion>("position")
        val positionList = arguments?.getParcelableArrayList<TargetScreenPostion>("positionList")
        val rectList = arrayListOf<RectF>()
        maskView.isClickable = true
        when{
            position != null -> {
                rectList.add(RectF(position.left,position.top,position.right,position.bottom))
                maskView.setTargetRect(rectList)
                // postion is 1-based, so subtracting one gives the 0-based page index; for
                // example, 1 becomes 0.
                onTargetPositionReady(position,position.postion-1)
            }
            positionList.isNullOrEmpty() ->{

            }
            else->{
                for (entry in positionList) {
                    rectList.add(RectF(entry.left,entry.top,entry.right,entry.bottom))
                }
                onTargetPositionsReady(positionList)
                maskView.setTargetRect(rectList)
            }
         }
    }

    open fun onPrepareView(){}
    open fun onTargetPositionReady(entity: TargetScreenPostion, pos: Int){}
    open fun onTargetPositionsReady(entity: MutableList<TargetScreenPostion>){}
}
