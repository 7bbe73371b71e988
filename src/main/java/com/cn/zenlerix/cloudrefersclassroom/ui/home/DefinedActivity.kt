/*
 * Scans a code through a ScanKit RemoteView that fills the rim container, and decodes only inside
 * a square centred on the screen. A live scan or a decoded picked image is accepted only when its
 * first result has a non-empty originalValue. That result is passed to ScanKitUtil's scanListener,
 * then returned with RESULT_OK under "scanResult", and the activity finishes. The lifecycle
 * overrides forward each event to the RemoteView. A location request starts in setupView and is
 * released in onStop.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.home

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityDefinedBinding
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.RetrofitPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.LocationUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.ScanKitUtil
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import java.io.IOException
import com.cn.zenlerix.cloudrefersclassroom.utilts.dpToPx

class DefinedActivity : BaseMvpActivity<RetrofitPresenter>() {

    /**
     * Size of the crop square in dp; rect converts it with dpToPx.
     */
    private val scanFrameSize = 240

    /**
     * onActivityResult only handles results carrying this code; this.requestCode separates the
     * field from the parameter of the same name.
     */
    private val requestCode = 4371

    /**
     * Extra name under which the accepted scan result is returned to the caller.
     */
    private val resultKey = "scanResult"

    /**
     * The box is centered on half of each QMUIDisplayHelper value. If dpToPx(240) is 720, the box spans 360 px
     * on each side of that midpoint.
     */
    private val rect by lazy {
        // Set the decoding information cropping rectangle box in the center of the scanning view finder box
        Rect().also {
            it.left = QMUIDisplayHelper.getScreenWidth(this) / 2 - dpToPx(scanFrameSize) / 2
            it.right = QMUIDisplayHelper.getScreenWidth(this) / 2 + dpToPx(scanFrameSize) / 2
            it.top = QMUIDisplayHelper.getScreenHeight(this) / 2 - dpToPx(scanFrameSize) / 2
            it.bottom = QMUIDisplayHelper.getScreenHeight(this) / 2 + dpToPx(scanFrameSize) / 2
        }
    }

    private val mRemoteView by lazy {
        // Built lazily on first use in setupView, after rect can be measured against the screen,
        // and it decodes only inside that box.
        RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(0).build()
    }

    private val mViewBinding by viewBinding(ActivityDefinedBinding::bind)

    override fun setupView(view: View?, savedInstanceState: Bundle?) {
        setTitleText("扫描二维码")
        // A callback with a null or empty list, a null first entry or empty text is ignored, so
        // scanning continues. Only the first entry is ever used.
        mRemoteView.setOnResultCallback { scans ->
            if (scans != null && scans.isNotEmpty() && scans[0] != null && !TextUtils.isEmpty(scans[0].originalValue))
            {
                // The shared listener gets the result before the activity result is set; if no
                // listener is registered, that step is skipped.
                ScanKitUtil.instance.scanListener?.invoke(scans[0])
                val intent = Intent()
                intent.putExtra(resultKey, scans[0])
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
        // Receives the saved state and is called before the view is added to the layout.
        mRemoteView.onCreate(savedInstanceState)
        // The WRAP_CONTENT values are replaced at once, so the scanner fills the rim container.
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        mViewBinding.rim.addView(mRemoteView, params)
        // The callback ignores the location; the request is released in onStop.
        LocationUtil.instance.requestLocation {  }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and results for other request codes are ignored.
        if (resultCode != Activity.RESULT_OK || requestCode != this.requestCode) {
            return
        }
        try {
            // If the image cannot be read, the IOException is printed and the activity stays open.
            val bitmap = MediaStore.Images.Media.getBitmap(this.contentResolver, data!!.data)
            // Photo mode is set because this decodes a still bitmap, not camera frames.
            val options = HmsScanAnalyzerOptions.Creator().setPhotoMode(true).create()
            val hmsScans = ScanUtil.decodeWithBitmap(this@DefinedActivity, bitmap, options)
            // Applies the same acceptance check as the live callback; an image with no readable
            // code leaves the activity open.
            if (hmsScans != null && hmsScans.isNotEmpty() && hmsScans[0] != null && !TextUtils.isEmpty(hmsScans[0].originalValue))
            {
                ScanKitUtil.instance.scanListener?.invoke(hmsScans[0])
                val intent = Intent()
                intent.putExtra(resultKey, hmsScans[0])
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Each lifecycle override calls super first and then the matching RemoteView method.
     */
    override fun onDestroy() {
        super.onDestroy()
        mRemoteView.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        mRemoteView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mRemoteView.onResume()
    }

    override fun onStart() {
        super.onStart()
        mRemoteView.onStart()
    }

    override fun onStop() {
        super.onStop()
        mRemoteView.onStop()
        // Releases the location request started in setupView whenever the activity stops.
        LocationUtil.instance.release()
    }

    override fun isInClass(): Boolean = false

    override fun getLayoutResId(): Int = R.layout.activity_defined
    override fun initData() {
    }

    override fun initViews() {

    }
}
