/*
 * Binds a student's homework answer row. When the item has a commit, submitSuccess decides whether
 * the answer area or the end label is shown. Typed text is written back into commit.content
 * through a TextWatcher kept in the EditText's tag. Attached files are listed in a nested adapter
 * that can remove entries and report row clicks to the callback set by setCallback. Without a
 * commit, the field is only detached and emptied.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeWorkStudentCommitEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeworkAdapterEntity
import com.cn.zenlerix.cloudrefersclassroom.utilts.clickEvents
import com.cn.zenlerix.cloudrefersclassroom.utilts.onClickEvent

open class MyAnswerProvider : BaseItemProvider<HomeWorkStudentCommitEntity, BaseViewHolder>() {
	private var callback: ((HomeworkAdapterEntity) -> Unit)? = null
	override fun convert(helper: BaseViewHolder, data: HomeWorkStudentCommitEntity, position: Int) {
		// Rows without a commit only have their answer field cleared; the non-null assertions below rely on this check.
		if (data.commit != null) {
			val textWatcher = object : TextWatcher {
				override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
				}
				
				override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
				}
				
				override fun afterTextChanged(s: Editable) {
					data.commit!!.content = s.toString()
				}
			}
			// The three click ids go to the host adapter's child-click listener. After submission,
			// the editing views, image, attachment link and file list are hidden and the end label
			// is shown.
			helper.addOnClickListener(R.id.linear_topic_bg)
				.addOnClickListener(R.id.iv_img)
				.addOnClickListener(R.id.tv_accessory_text)
				.setGone(R.id.linear_topic_bg, !data.submitSuccess)
				.setGone(R.id.tv_home_work_end, data.submitSuccess)
				.setGone(R.id.space_two, data.submitSuccess)
				.setGone(R.id.space_one, !data.submitSuccess)
				.setGone(R.id.iv_img, !data.submitSuccess)
				.setGone(R.id.tv_accessory_text, !data.submitSuccess)
				.setGone(R.id.mRecyclerMyAnswer, !data.submitSuccess)
				.setGone(R.id.edit_answer, !data.submitSuccess)
				.getView<EditText>(R.id.edit_answer).run {
					// a recycled view still carries the watcher of its previous item
					if (this.tag is TextWatcher) {
						this.removeTextChangedListener(this.tag as TextWatcher)
					}
					// The text is set while no watcher is attached, so filling the field writes
					// into neither this commit nor the previous item's. Null content shows as
					// empty.
					this.setText(data.commit!!.content ?: "")
					addTextChangedListener(textWatcher)
					// Kept in the tag so the next bind of this view can remove it.
					tag = textWatcher
				}
			helper.getView<RecyclerView>(R.id.mRecyclerMyAnswer).run {
				if (data.commit!!.files.isNullOrEmpty()) {
					visibility = View.GONE
				} else {
					visibility = View.VISIBLE
					val fileAdapter = HomeWorkFileAdapter(data.commit!!.files, true)
					adapter = fileAdapter
					fileAdapter.clickEvents().onClickEvent {
						when (it.view!!.id) {
							R.id.iv_download -> {
								// Only an icon whose tag equals 11 removes the file. The removal
								// edits the commit's own list by position and hands that list back
								// to the adapter.
								if (it.view.tag == 11) {
									data.commit!!.files!!.removeAt(it.position!!)
									fileAdapter.setNewData(data.commit!!.files)
								}
							}
							
							R.id.iv_download_shadow -> {
								if (it.view.tag == 11) {
									data.commit!!.files!!.removeAt(it.position!!)
									fileAdapter.setNewData(data.commit!!.files)
								}
							}
							R.id.rootView -> {
								// Row clicks are reported with the file position, the code 5 and
								// the clicked entity. Nothing happens if no callback is set.
								callback?.invoke(HomeworkAdapterEntity(it.position!!, 5, it.entity!!))
							}
							else -> {
							}
						}
					}
				}
			}
		} else {
			helper.getView<EditText>(R.id.edit_answer).run {
				if (this.tag is TextWatcher) {
					this.removeTextChangedListener(this.tag as TextWatcher)
				}
				tag = null
				setText("")
			}
		}
	}
	
	/**
	 * Replaces any earlier callback and returns this provider so calls can be chained.
	 */
	fun setCallback(init: (HomeworkAdapterEntity) -> Unit): MyAnswerProvider {
		this.callback = init
		return this
	}
	
	override fun viewType(): Int {
		return 9
	}
	
	override fun layout(): Int {
		return R.layout.recycler_my_answer_provider
	}
}
