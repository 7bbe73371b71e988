/*
 * Lists the files saved under a per-user folder in app-specific external storage and lets the user
 * open or delete them. setupView reads the folder once, hands the list to FolderShowAdapter and
 * wires two handlers. A tap sends images to MediaShowActivity and opens other files through
 * QbSdkUtil. A long press asks for confirmation, then deletes the file and its row. The adapter
 * field is only set in setupView, so both handlers rely on that setup having run first.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.society

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityCommonNoRefreshBinding
import com.cn.zenlerix.cloudrefersclassroom.dialog.CommonDialog
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.RetrofitPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.FolderShowAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.FileUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.MmkvStore
import com.cn.zenlerix.cloudrefersclassroom.utilts.QbSdkUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import java.io.File
import java.lang.ref.WeakReference

class FolderShowActivity : BaseMvpActivity<RetrofitPresenter>() {
    private val mViewBinding by viewBinding(ActivityCommonNoRefreshBinding::bind)
    private var adapter: FolderShowAdapter? = null

    override fun getLayoutResId() = R.layout.activity_common_no_refresh

    @SuppressLint("NotifyDataSetChanged")
    override fun setupView(view: View?, savedInstanceState: Bundle?) {
        setTitleText("已下载资源")
        // The folder name includes the stored USER_ID, so each user sees only their own subfolder.
        // The list is built once, here.
        val list = FileUtils.getFiles(getExternalFilesDir("yunzhi/${MmkvStore.getInt("USER_ID")}"))
        adapter = FolderShowAdapter(list)
        mViewBinding.mRecyclerList.layoutManager = LinearLayoutManager(this)
        mViewBinding.mRecyclerList.setupRecyclerView(adapter!!, {}, { _, _ -> })
        adapter?.setEmptyView(emptyView)
        adapter!!.setOnItemClickListener { quickAdapter, _, position ->
            val item = quickAdapter.getItem(position) as File
            // Images get their absolute path through the "file" extra; every other type is handed
            // to QbSdkUtil to open.
            if (adapter!!.isImageFile(item.name)) {
                val intent = Intent(this, MediaShowActivity::class.java)
                intent.putExtra("file", item.absolutePath)
                startActivity(intent)
            } else {
                val contextRef = WeakReference<Context>(this)
                QbSdkUtil.instance.openFile(contextRef.get()!!, item.absolutePath)
            }
        }
        adapter!!.setOnItemLongClickListener { _, _, position ->
            val item = adapter!!.getItem(position)
            CommonDialog.CommonDialogBuilder()
                .setTitle("资源文件删除")
                .setMessage("删除${item.name}本地文件")
                .setConfirmListener {
                    // The disk file goes first, then the row at the position captured when the
                    // long press fired, and the whole list is redrawn.
                    FileUtils.delete(item)
                    adapter!!.data.removeAt(position)
                    adapter!!.notifyDataSetChanged()
                }
                .show(supportFragmentManager)
            // Returning true marks the long press as handled.
            true
        }
    }

    /**
     * All setup is done in setupView, so this and initData stay empty.
     */
    override fun initViews() {
    }

    override fun initData() {
    }
}
