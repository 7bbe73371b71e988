/*
 * First step of password retrieval. A throttled click checks the phone number and asks the
 * presenter to send an SMS code. The presenter answers through showNoticeText, which stores the
 * number on the host RetrievePasswordActivity and moves it to page 1. phoneNumber is written on
 * each click, before validation, so that callback hands over the last number submitted. The tail
 * of the admin text also becomes a link that opens HelpActivity.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.databinding.FragmentRetrievePasswordOneBinding
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.AccountPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpFragment
import com.cn.zenlerix.cloudrefersclassroom.ui.society.HelpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.PhoneUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColor
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import com.cn.zenlerix.cloudrefersclassroom.widget.ClickSpan
import app.classroom.contract.TextFieldView
import app.di.DaggerAppComponent

class RetrievePasswordOneFragment: BaseMvpFragment<AccountPresenter>(),TextFieldView {

    companion object{
        fun newInstance() :RetrievePasswordOneFragment{
            val args = Bundle()
            val fragment = RetrievePasswordOneFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var phoneNumber: String = ""

    /**
     * Lazy because it needs requireContext(), which only works once the fragment is attached. The
     * first access happens in initListeners, and the same instance is later cleared in
     * onDestroyView.
     */
    private val span by lazy {
        ClickSpan(
            getColor(
                requireContext(),
                R.color.color_007bff
            ),
            getColor(
                requireContext(),
                R.color.color_007bff
            ),
            getColor(
                requireContext(),
                R.color.white
            ),
            getColor(
                requireContext(),
                R.color.white
            )
        ).apply {
            this.setClickListener {
                val intent = Intent(requireContext(), HelpActivity::class.java)
                // Passes the value 2 under the "all_id" extra; HelpActivity reads it.
                intent.putExtra("all_id", 2)
                startActivity(intent)
            }
        }
    }
    /**
     * Each failing case shows its own toast before returning false, so callers only check the
     * Boolean. The empty check runs first, so PhoneUtils.isPhoneNumber never receives null or an
     * empty value.
     */
    private fun isPhoneValid(phone: CharSequence?): Boolean {
        when {
            phone.isNullOrEmpty() -> {
                ToastUtils.showShort("手机号不能为空！")
                return false
            }
            !PhoneUtils.isPhoneNumber(phone) -> {
                ToastUtils.showShort("请输入正确的手机号！")
                return false
            }
            else -> return true
        }
    }
    private val mViewBinding by viewBinding(FragmentRetrievePasswordOneBinding::bind, R.id.rootView)
    override fun initViews() {
        // Injection supplies the presenter before any click can use it. The click handler calls
        // presenter with ?., so a null presenter just skips the request.
        DaggerAppComponent.create().injectRetrievePasswordOneFragment(this)
    }

    override fun initListeners() {
        val adminText = mViewBinding.adminTextView
            // Without LinkMovementMethod the TextView does not pass taps on to the ClickSpan.
            adminText.setMovementMethodCompat(LinkMovementMethod.getInstance())
        // setSpan needs the text to be at least 7 characters long; a shorter text gives a negative
        // start index and throws. For a 10-character text the span covers indices 3 to 10.
        val spannableString = SpannableString(adminText.text)
            // the last 7 characters of the text open the help page
            spannableString.setSpan(span, adminText.text.length - 7, adminText.text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            adminText.text = spannableString
        val sendCodeButton = mViewBinding.sendCodeButton
        sendCodeButton.run {
             sendCodeButton.viewClickObservable()
                .throttleClicks {
                    // Stored even if validation then fails. showNoticeText only runs after a
                    // successful send, so it sees the value from the latest submitted click.
                    phoneNumber = mViewBinding.phoneEditText.text.toString()
                    if (isPhoneValid(mViewBinding.phoneEditText.text)){
                        presenter?.sendSmsCode (phoneNumber)
                    }
                }
        }
    }

    override fun loadData() {
    }

    override fun getLayoutResId(): Int =R.layout.fragment_retrieve_password_one

    /**
     * msg is ignored. The cast requires the host activity to be RetrievePasswordActivity,
     * otherwise it throws ClassCastException.
     */
    override fun showNoticeText(msg: String) {
        (activity as RetrievePasswordActivity).phone = phoneNumber
        (activity as RetrievePasswordActivity).setCurrentPage(1)
    }

    override fun showTitleText(msg: String) {
    }

    override fun showContentText(msg: String) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the listener set when the span was created, so the span no longer starts
        // HelpActivity once this view is gone.
        span.clearClickListener()
    }

}
