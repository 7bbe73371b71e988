/*
 * Lists the files that FileUtils.getFiles returns for this app's external "yunzhi" directory, one
 * row per file. Tapping a row opens that file through QbSdkUtil. A long press asks for
 * confirmation, and only on confirm deletes the file from disk and drops its row.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.society

import android.content.Context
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
import com.cn.zenlerix.cloudrefersclassroom.utilts.QbSdkUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import java.io.File
import java.lang.ref.WeakReference

class FloderShowActivity : BaseMvpActivity<RetrofitPresenter>() {
    private val mViewBinding by viewBinding(ActivityCommonNoRefreshBinding::bind)
    private var adapter: FolderShowAdapter? = null

    override fun initViews() {

    }

    override fun setupView(mRootView: View?, savedInstanceState: Bundle?) {
        setTitleText("已下载资源")
        // The list is read only here, so afterwards it changes only through the deletion handler
        // below.
        val folderList = FileUtils.getFiles(getExternalFilesDir("yunzhi"))
        adapter = FolderShowAdapter(folderList)
        val recyclerView = mViewBinding.mRecyclerList
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.setupRecyclerView(adapter!!, { }, { _, _ -> })
        // emptyView comes from the base activity and is what the adapter shows when folderList has
        // no entries.
        adapter?.setEmptyView(emptyView)
        // The row's item is cast to File, and its absolute path is passed to QbSdkUtil.openFile
        // with this activity as the context.
        adapter!!.setOnItemClickListener { adapter, view, position ->
            val file = adapter.getItem(position) as File
            val contextRef = WeakReference<Context>(this)
            QbSdkUtil.instance.openFile(contextRef.get()!!, file.absolutePath)
        }
        adapter!!.setOnItemLongClickListener { _, _, position ->
            val file = adapter!!.getItem(position)

            // Building the dialog deletes nothing; the confirm listener does all the work.
            val mDialog = CommonDialog.CommonDialogBuilder().apply {
                setTitle("资源文件删除")
                setMessage("删除" + file!!.name + "本地文件")
                setConfirmListener {
                    // The file is deleted first, then the same index is removed from the adapter
                    // data, then the whole list is redrawn so that rows reindex; deleting index 2
                    // of 5 rows leaves 4, and the old index 3 becomes 2.
                    FileUtils.delete(file)
                    adapter!!.data.removeAt(position)
                    adapter!!.notifyDataSetChanged()
                }
            }
            mDialog.show(supportFragmentManager)
            // Returning true marks the long press as handled.
            return@setOnItemLongClickListener true
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_common_no_refresh
    }

    override fun initData() {

    }


}
