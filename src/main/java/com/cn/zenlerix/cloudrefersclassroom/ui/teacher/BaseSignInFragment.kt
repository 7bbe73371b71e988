/*
 * Sets up a teacher's sign-in form, choosing the passcode box, the gesture-lock box or neither
 * from the integer signType, and collecting the choices into one SignInTypeEntity. initListeners
 * creates that entity and then wires each widget to write into it. PatternCompleteListener and
 * PasswordTextWatcher both write the same password field, so the last input to fire sets its
 * value. Both helpers read fragment.data, so they must only run after initListeners has assigned
 * it.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.teacher

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import by.kirich1409.viewbindingdelegate.viewBinding

import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.SignInTypeEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.FragmentBaseSignInBinding
import com.cn.zenlerix.cloudrefersclassroom.dialog.ChoiceClassDialog
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.RetrofitPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.IssueChoiceClassAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpFragment
import com.cn.zenlerix.cloudrefersclassroom.utilts.ExtraDelegate
import com.cn.zenlerix.cloudrefersclassroom.utilts.SpecialCharInputFilter
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.setGroupGone
import com.cn.zenlerix.cloudrefersclassroom.utilts.setGroupVisible
import com.cn.zenlerix.cloudrefersclassroom.widget.LockPatternView
import com.google.android.flexbox.FlexboxLayoutManager

import event.ClassSelectEvent

open class BaseSignInFragment : BaseMvpFragment<RetrofitPresenter>() {

    companion object {

        /**
         * signType is kept in the arguments, so a fragment the system recreates keeps it; without
         * create the default 3 hides both inputs.
         */
        fun create(mType: Int): BaseSignInFragment {
            return BaseSignInFragment().apply {
                arguments = Bundle().apply {
                    putInt("signType", mType)
                }
            }
        }
    }

    private val mViewBinding by viewBinding(FragmentBaseSignInBinding::bind, R.id.rootView)

    /**
     * Assigned at the start of initListeners, so reading it earlier throws; it collects the sign
     * type, location flag, time, class ids and password.
     */
    lateinit var data: SignInTypeEntity
    val signType: Int by ExtraDelegate("signType", 3)

    override fun getLayoutResId(): Int {
        return R.layout.fragment_base_sign_in
    }

    /**
     * Left empty; all setup happens in initListeners, because it needs both the binding and the
     * entity created there.
     */
    override fun initViews() {
    }

    override fun loadData() {
    }

    override fun initListeners() {
        // A new entity on every call, so any earlier choices (classes, password, location) are
        // dropped and widgets are seeded from its defaults.
        data = SignInTypeEntity(signType)
        mViewBinding.apply {

            val keylingBox = boxKouling
            val lockBox = boxLock
            // 1: gesture lock, 2: passcode, 3: neither input is shown
            when (signType) {
                2 -> {
                    keylingBox.setGroupVisible()
                    lockBox.setGroupGone()
                }
                1 -> {
                    keylingBox.setGroupGone()
                    lockBox.setGroupVisible()
                }
                3 -> {
                    keylingBox.setGroupGone()
                    lockBox.setGroupGone()
                }
            }
            // The click toggles the flag and swaps the icon; the block after it paints the
            // starting icon so the view matches the fresh entity before any click.
            ivCheck.apply {
                setOnClickListener {
                    data.isLocation = !data.isLocation
                    if (data.isLocation) {
                        setImageResource(R.drawable.shape_study_course_management_select)
                    } else {
                        setImageResource(R.drawable.shape_study_course_management_unselect)
                    }
                }
                if (data.isLocation) {
                    setImageResource(R.drawable.shape_study_course_management_select)
                } else {
                    setImageResource(R.drawable.shape_study_course_management_unselect)
                }
            }

            // The picker starts from the entity's time and writes each new choice back.
            stvTime.apply {
                time = data.signTime
                onclick = {
                    data.signTime = it
                }
            }
            rlChoosing.setOnClickListener {
                // A new dialog on each click, so picking classes again replaces the earlier ids
                // and list rather than adding to them.
                val dialog = ChoiceClassDialog.Factory.newInstance()
                dialog.show(this@BaseSignInFragment.childFragmentManager, "ChoiceClassDialog")
                dialog.setListener(object : ChoiceClassDialog.ChoiceClassListener {
                    override fun onSelected(event: ClassSelectEvent) {
                        data.classIds = event.classIds
                        mViewBinding.apply {
                            this.rvClasses.apply {
                                // A fresh adapter and FlexboxLayoutManager are set for each
                                // selection, replacing the previous list in rvClasses.
                                val classAdapter = IssueChoiceClassAdapter().apply {
                                    setNewData(event.entities)
                                }
                                layoutManager = FlexboxLayoutManager(context)
                                adapter = classAdapter
                            }
                        }
                        // Detaching the listener after the first selection means one dialog
                        // instance updates the form at most once.
                        dialog.setListener(null)
                    }
                })
            }

            lockPatternView.setOnPatternListener(PatternCompleteListener(lockPatternView, this@BaseSignInFragment))

            // Clears the drawn pattern and empties the password, so no earlier gesture stays in
            // the entity.
            tvReset.setOnClickListener {
                mViewBinding.lockPatternView.run {
                    cancelClear()
                    setPattern(LockPatternView.DisplayMode.DEFAULT)
                }
                data.password = ""
            }

            editKouling.apply {
                settingFilters(SpecialCharInputFilter())
                // The tag holds the watcher from a previous call, so running initListeners again
                // removes it rather than stacking a second watcher on the same field.
                val watcher = tag as? TextWatcher
                if (watcher != null) {
                    removeTextChangedListener(watcher)
                }
                val passwordWatcher = PasswordTextWatcher(mViewBinding, this@BaseSignInFragment)
                addTextChangedListener(passwordWatcher)
                setTag(passwordWatcher)
            }
        }
    }

    class PatternCompleteListener(private val view: LockPatternView, private val fragment: BaseSignInFragment) : LockPatternView.OnPatternListener {
        /**
         * A null list is ignored; under four cells, a toast is shown, the drawing is reset and any
         * password already stored is left unchanged.
         */
        override fun onPatternDetected(list: MutableList<LockPatternView.Cell>?) {
            list?.let {
                if (list.size < 4) {
                    ToastUtils.showShort("请连接至少4个点")
                    view.run {
                        cancelClear()
                        setPattern(LockPatternView.DisplayMode.DEFAULT)
                    }
                } else {
                    // The password is the cell indices joined in drawing order, e.g. cells with
                    // indices 0, 1, 2 and 5 give "0125".
                    val password = StringBuilder()
                    for (cell in list) {
                        password.append(cell.index)
                    }
                    if (password.isNotEmpty()) {
                        fragment.data.password = password.toString()
                    }
                }
            }
        }

        override fun onPatternStart() {}
    }

    class PasswordTextWatcher(private val binding: FragmentBaseSignInBinding, private val fragment: BaseSignInFragment) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        /**
         * Updates the counter as length over 8, e.g. "abc" shows "3/8", and copies the text as the
         * password on every edit, including an empty field.
         */
        override fun afterTextChanged(editable: Editable?) {
            binding.tvTextNum.text = "${editable?.length}/8"
            fragment.data.password = editable.toString()
        }

    }
}
