/*
 * Bottom-aligned dialog where the teacher picks sign-in kinds for each of three tabs and then
 * confirms. Tab index maps to a sign mode (0 to 3, 1 to 1, 2 to 2). Each tab switch saves the
 * adapter's current list under the tab being left. loadSignInTypes then restores or builds the
 * list for the new tab and hands it to the adapter. On confirm, the SignInFactor builds an entity
 * from signInTypes and signMode, and the entity must pass a chain of checks before
 * onSignInCallback receives it.
 */
package com.cn.zenlerix.cloudrefersclassroom.dialog

import android.app.Dialog
import android.util.SparseArray
import android.view.Gravity
import android.view.View

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.SignInTypeEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.DialogSendSignInBinding
import com.cn.zenlerix.cloudrefersclassroom.other.sign.SignInFactor
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.HomePagerAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.TeacherSignInTypeAdapter
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.getAppDrawable
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColor
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator

class SendSignInDialog : BaseDialog(), View.OnClickListener {
    private val mViewBinding: DialogSendSignInBinding by viewBinding(CreateMethod.INFLATE)
    /**
     * Starts with an empty list and uses the child fragment manager, so any pages it holds belong
     * to this dialog's fragment.
     */
    private val mPagerAdapter by lazy {
        HomePagerAdapter(
            childFragmentManager,
            ArrayList()
        )
    }
    private val mLoadingDialog by lazy {
        QMUITipDialog.Builder(requireContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("发起签名中...")
            .create()
    }
    /**
     * Mode passed to the factor; it starts at 3 to match currentTabIndex 0.
     */
    private var signMode = 3

    //当前已创建的签到方式
    private val signInTypesByMode = SparseArray<List<SignInTypeEntity>>()
    /**
     * List the adapter shows and the confirm button sends. Each tab switch replaces it with the
     * list cached for the chosen tab.
     */
    private var signInTypes: List<SignInTypeEntity>? = null
    /**
     * Key under which the adapter's list is saved when the user leaves this tab.
     */
    private var currentTabIndex = 0
    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getDialogHeight(): Int {
        // Multiplies before dividing to lose less to integer division: a 2400 px screen gives
        // 2400*5/6 = 2000 px.
        return (QMUIDisplayHelper.getScreenHeight(requireContext()) * 5) / 6
    }

    /**
     * 切换标签时取出已缓存的签到方式，没有缓存则创建默认的签到方式
     */
    private fun loadSignInTypes(id: Int) {
        // Each id reuses its cached list if there is one, otherwise creates the defaults and
        // caches them; ids outside 0 to 2 change nothing. Example: the first visit to id 2 caches
        // types 2 and 3 and sets signMode to 2, and a later visit gets that same list back,
        // earlier edits included.
        when (id) {
            1 -> {
                signInTypes = if (signInTypesByMode[1] != null) {
                    signInTypesByMode[1]
                } else {
                    mutableListOf(
                        SignInTypeEntity(1, "", false, 90),
                        SignInTypeEntity(3, "", false, 90)
                    ).also { signInTypesByMode.put(1, it) }
                }
                signMode = 1
            }
            2 -> {
                signInTypes = if (signInTypesByMode[2] != null) {
                    signInTypesByMode[2]
                } else {
                    mutableListOf(
                        SignInTypeEntity(2, "", false, 90),
                        SignInTypeEntity(3, "", false, 90)
                    ).also { signInTypesByMode.put(2, it) }
                }
                signMode = 2

            }
            // Tab 0 holds only type 3 and maps to mode 3, not 0.
            0 -> {
                signInTypes = if (signInTypesByMode[0] != null) {
                    signInTypesByMode[0]
                } else {
                    mutableListOf(SignInTypeEntity(3, "", false, 90)).also { signInTypesByMode.put(0, it) }
                }
                signMode = 3
            }
        }
    }


    override fun initView(dialog: Dialog) {
        mViewBinding.apply {
            btnCancel.setOnClickListener(this@SendSignInDialog)
            btnSure.setOnClickListener(this@SendSignInDialog)
            ivCancel.setOnClickListener(this@SendSignInDialog)
            val builder = qmuiTabSignIn.tabBuilder()
            qmuiTabSignIn.addTab(
                builder.setSelectColor(getColor(requireContext(), R.color.color_222222))
                    .setNormalColor(getColor(requireContext(), R.color.color_666666))
                    .setText("发起签到")
                    .build(requireContext())
            ).addTab(
                builder.setSelectColor(getColor(requireContext(), R.color.color_222222))
                    .setNormalColor(
                        getColor(requireContext(), R.color.color_666666)
                    ).setText("手势签到").build(requireContext())
            ).addTab(
                builder.setSelectColor(getColor(requireContext(), R.color.color_222222))
                    .setNormalColor(getColor(requireContext(), R.color.color_666666)).setText("口令签到")
                    .build(requireContext())
            )

            qmuiTabSignIn.setIndicator(
                QMUITabIndicator(
                    getAppDrawable(R.drawable.course_indicator),
                    false,
                    true,
                    R.attr.course_detail_indictor_color
                )
            )
            // Saves the list being left before currentTabIndex changes; swapping these two steps
            // would file the old tab's edits under the new tab.
            qmuiTabSignIn.setOnTabClickListener { view, id ->
                signInTypesByMode.put(currentTabIndex, mAdapter.data)
                currentTabIndex = id
                loadSignInTypes(id)
                mAdapter.setNewData(signInTypes)
                false
            }
            signVp.adapter = mPagerAdapter
            qmuiTabSignIn.setupWithViewPager(signVp, false)



            // The first tab gets its one-item type 3 list here rather than from loadSignInTypes.
            // It enters the cache only when the user first switches away from tab 0.
            if (signInTypes.isNullOrEmpty()) {
                signInTypes = mutableListOf(SignInTypeEntity(3))
            }
            // The cast assumes the default item animator is still installed; turning off change
            // animations keeps rows from cross-fading when their data updates.
            recyclerSign.apply {
                adapter = mAdapter
                setHasFixedSize(true)
                (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
                (layoutManager).also { manager ->
                    when (manager) {
                        is LinearLayoutManager -> {
                            manager.initialPrefetchItemCount = 4
                        }
                        is GridLayoutManager -> {
                            manager.initialPrefetchItemCount = 4
                        }
                        else -> {
                        }
                    }
                }
            }
            mAdapter.setNewData(signInTypes)
            // Location fetching starts as soon as the view is built, before confirm can be
            // pressed.
            mSignInFactor.fetchLocation()
        }
    }

    private val mSignInFactor by lazy { SignInFactor() }
    override fun createContentView(): View = mViewBinding.root

    private val mAdapter by lazy { TeacherSignInTypeAdapter(mutableListOf()) }

    var onSignInCallback: ((result: SignInTypeEntity) -> Unit)? = null

    var onCancelCallback: ((result: Unit) -> Unit)? = null

    override fun onClick(view: View?) {
        when (view?.id) {
            // The text button also fires onCancelCallback, after dismissing; the close icon below
            // only dismisses.
            R.id.btn_cancel -> {
                dismissAllowingStateLoss()
                onCancelCallback?.invoke(Unit)
            }
            R.id.iv_cancel -> dismissAllowingStateLoss()
            R.id.btn_sure -> {
                // signInTypes is non-null here once initView has run. The checks run in order, and
                // the first failure shows a toast and returns without dismissing, so the user can
                // correct the input and press again.
                mSignInFactor.createFactor(signInTypes!!, signMode) {
                    if (it.signTime == 0) {
                        ToastUtils.showShort("请设置签到时长")
                        return@createFactor
                    }
                    // Example: signTime 20 passes the zero check but stops here; 30 passes.
                    if (it.signTime < 30) {
                        ToastUtils.showShort("签到时长不能低于30秒")
                        return@createFactor
                    }
                    if (it.signType == "GESTURE" && it.password.isEmpty()) {
                        ToastUtils.showShort("请设置手势")
                        return@createFactor
                    }
                    if (it.signType == "PASSWORD") {
                        if (it.password.isEmpty()) {
                            ToastUtils.showShort("请设置口令")
                            return@createFactor
                        }
                        if (it.password.length < 2) {
                            ToastUtils.showShort("口令长度不能少于两个字")
                            return@createFactor
                        }
                    }
                    // Applies to every entity while signMode is 1, whatever its signType; a
                    // password of 3 characters is rejected.
                    if (signMode == 1 && it.password.length < 4) {
                        ToastUtils.showShort("请连接至少4个点")
                        return@createFactor
                    }
                    // Only an entity that passes every check reaches the caller, and the dialog
                    // closes after the callback runs.
                    onSignInCallback?.invoke(it)
                    dismissAllowingStateLoss()
                }
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Closes the loading tip if it is showing, then calls reset on the factor.
        if (mLoadingDialog.isShowing) mLoadingDialog.dismiss()
        mSignInFactor.reset()
    }

    companion object
}
