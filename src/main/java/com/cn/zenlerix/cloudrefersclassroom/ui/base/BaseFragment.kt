/*
 * Gives fragments an empty-state view and a helper that starts an activity. The empty-state view
 * is built once in onCreate as a FrameLayout holding a centred placeholder image. Subclasses fetch
 * it through getEmptyView once onCreate has run.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.cn.zenlerix.cloudrefersclassroom.R
import com.trello.rxlifecycle4.components.support.RxFragment

//基类Fragment封装
open class BaseFragment<T> : RxFragment() {
    private var emptyView: View? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val emptyLayout = FrameLayout(requireContext())

        // 创建主 ImageView
        val imageView = ImageView(requireContext()).apply {
            setImageResource(R.mipmap.icon_view_empty)
        }

        // 设置 ImageView 居中
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER
        }

        // The second argument is the child index, and -1 (MATCH_PARENT) appends the image at the
        // end. The centring comes from params.
        emptyLayout.addView(imageView, FrameLayout.LayoutParams.MATCH_PARENT, params)


        emptyView = emptyLayout
    }

    /**
     * Returns null if called before onCreate has run.
     */
    protected fun getEmptyView(): View? {
        return emptyView
    }


    //启动一个activity
    fun launchActivity(activity: Activity, cls: Class<*>) {
        val intent = Intent(activity, cls)
        activity.startActivity(intent)
    }

}
