/*
 * Screen for composing a discussion topic from a title, content text, up to nine images and an
 * optional catalogue node. initData asks the presenter for the course catalogue, and
 * showMultiItems keeps the result for the node-picker dialog. The throttled save button calls
 * createTopic, which validates the text, gathers image paths in the background and calls
 * presenter.createNode. showItemStatus receives the outcome and, depending on the "all_id" extra,
 * either posts a refresh event and finishes or posts a TopicEvent and closes this screen together
 * with TopicChoiceActivity. The selected node lives in mNode, which the dialog sets and the delete
 * control clears, while the chosen media live in mAdapter.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.teacher

import android.Manifest
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityCreateTopicBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.dialog.TopicChoiceDialog
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.CatalogueNodePresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.AddImageAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.ActivityStack
import com.cn.zenlerix.cloudrefersclassroom.utilts.ClickFilter
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.iconForExtension
import com.cn.zenlerix.cloudrefersclassroom.utilts.choicePhoto
import com.cn.zenlerix.cloudrefersclassroom.utilts.postEvent
import com.cn.zenlerix.cloudrefersclassroom.utilts.runInBackground
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import com.luck.picture.lib.tools.PictureFileUtils
import com.tbruyelle.rxpermissions3.RxPermissions
import app.classroom.contract.MultiItemView
import app.di.DaggerAppComponent
import model.CatalogueNode
import event.TopicEvent

class CreateTopicActivity : BaseMvpActivity<CatalogueNodePresenter>(), MultiItemView,
    View.OnClickListener {

    /**
     * Stays 0 until initData copies the course id from the session.
     */
    private var courseId = 0
    /**
     * Null until the presenter delivers the catalogue; while null, chooseTopicNode does nothing.
     */
    private var nodes: List<MultiItemEntity>? = null
    /**
     * Node chosen in the dialog; null means none, so createTopic sends id 0 and an empty name.
     */
    private var mNode: CatalogueNode? = null
    /**
     * Read from the session when the activity object is constructed, not in initData.
     */
    private val mCourseRole = UserSession.getInstance().courseRole
    /**
     * Mode flag checked in showItemStatus; any value other than "teacherDiscuss" or "topicChoice"
     * gets only the toast.
     */
    private var allId = ""

    /**
     * Lazy, so the adapter is created on its first use in setupView.
     */
    private val mAdapter: AddImageAdapter by lazy { AddImageAdapter(this) }

    private val mViewBinding: ActivityCreateTopicBinding by viewBinding(ActivityCreateTopicBinding::bind)

    override fun initData() {
        courseId = UserSession.getInstance().courseId
        // A missing extra falls back to "teacherDiscuss", so after a successful save the screen
        // simply finishes.
        allId = intent.getStringExtra("all_id") ?: "teacherDiscuss"
        val courseRole = UserSession.getInstance().courseRole
        val schoolId = UserSession.getInstance().schoolId
        presenter.loadCatalogue(courseId, schoolId, courseRole, taskId)
    }

    override fun initViews() {
        DaggerAppComponent.builder().networkModule(NetworkModule()).build().injectCreateTopicActivity(this)
    }

    override fun setupView(mRootView: View, savedInstanceState: Bundle?) {
        setTopBarTitle(getString(R.string.text_196))
        val saveButton = topBarLayout.addRightTextButton(getString(R.string.text_148), R.id.create_topic_save)
        saveButton.setTextColor(ContextCompat.getColor(this, R.color.color_007bff))
        // The subscription is added to mCompositeDisposable, so it is released along with the
        // activity's other disposables.
        saveButton.viewClickObservable().throttleClicks {
            createTopic()
        }.addToDisposable(mCompositeDisposable)

        mViewBinding.photoRecycler.adapter = mAdapter
        // Caps the image grid at nine items, and its add tile opens the same picker as the text
        // link.
        mAdapter.setMaxCount(9)
        mAdapter.setAddClickListener {
            choicePhoto()
        }

        mViewBinding.choiceImageText.setOnClickListener(this)
        mViewBinding.choiceNodeText.setOnClickListener(this)
        mViewBinding.deleteImage.setOnClickListener(this)
    }

    override fun getLayoutResId(): Int = R.layout.activity_create_topic

    override fun showMultiItems(data: List<MultiItemEntity>) {
        nodes = data
    }

    /**
     * Runs when the presenter reports a result and shows its message first; status is passed
     * unchanged into the TopicEvent.
     */
    override fun showItemStatus(msg: String, status: Int) {
        ToastUtils.showShort(msg)
        if (allId == "teacherDiscuss") {
            postEvent("CreateTopicActivity创建话题成功", "refresh")
            finish()
        } else if (allId == "topicChoice") {
            // Without a selected node, the event carries empty strings for the name and the icon.
            val nodeName = if (mNode == null) "" else mNode!!.name
            val nodeDescription = mViewBinding.topicContentInputLayout.editText?.text?.trim().toString()
            val nodeTitle = mViewBinding.topicInputLayout.editText?.text?.trim().toString()
            val data = mAdapter.data
            var nodeImgUrl = ""
            if (data.isNotEmpty()) {
                // Only the first image goes into the event, using the compressed path when one
                // exists.
                val localMedia = data[0]
                nodeImgUrl = if (localMedia.isCompressed) {
                    localMedia.compressPath
                } else {
                    localMedia.path
                }
            }
            val iconSink = if (mNode == null) "" else mNode!!.icon
            postEvent(TopicEvent(nodeName,nodeDescription,status,nodeTitle,nodeImgUrl,iconSink),"all_id")

            // Removes both this screen and the topic-choice screen from the stack, returning past
            // the chooser.
            ActivityStack.getInstance().removeActivities(CreateTopicActivity::class.java,TopicChoiceActivity::class.java)
        }
    }

    override fun onClick(view: View?) {
        // Branches on the clicked view's resource id.
        when (view!!.id) {
            R.id.iv_delete -> {
                mViewBinding.topLinearLayout.visibility = View.GONE
                mViewBinding.lineOneView.visibility = View.GONE
                // Clearing mNode makes the next createTopic send no node.
                mNode = null
            }
            R.id.tv_choice_img -> {
                choicePhoto()
            }
            R.id.tv_choice_node -> {
                // ClickFilter rejects repeated taps, so the dialog opens only once.
                if (!ClickFilter.isValidClick()) return
                chooseTopicNode()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the picture library's cache directory when the screen is destroyed.
        PictureFileUtils.deleteAllCacheDirFile(this)
    }

    private fun choicePhoto() {
        // Camera and storage permissions must both be granted before the picker opens; otherwise a
        // toast is shown.
        RxPermissions(this)
            .request(
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .subscribe { granted ->
                if (granted) {
                    // Calls the top-level picker helper, which takes three arguments plus a
                    // callback, not this private method.
                    choicePhoto(this, null, null) { result ->
                        mAdapter.setMediaList(result)
                        mAdapter.notifyDataSetChanged()
                    }
                } else {
                    ToastUtils.showShort(getString(R.string.permissions))
                }
            }.addToDisposable(mCompositeDisposable)
    }

    private fun createTopic() {
        val title = mViewBinding.topicInputLayout.editText?.text?.trim().toString()
        val content = mViewBinding.topicContentInputLayout.editText?.text?.trim().toString()
        // Both fields are trimmed first, so input made only of spaces counts as empty.
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showShort("话题标题不能为空")
            return
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("话题内容不能为空")
            return
        }
        // Defaults used when no node is selected.
        var nodeId = 0
        var nodeName = ""
        if (mNode != null) {
            nodeId = mNode!!.id
            nodeName = mNode!!.name
        }
        // Collects the image paths off the main thread, then submits the topic
        runInBackground(mCompositeDisposable, { getNewFileList() }) {
            presenter.createNode(
                mCourseRole, title, courseId, nodeId, nodeName, content,
                this
            )
        }
    }

    private fun getNewFileList(): List<String> {
        // Keeps the adapter's order and uses the compressed path when an item was compressed. For
        // example, [a compressed to a', b] gives [a', b].
        val fileList: MutableList<String> = ArrayList()
        val data = mAdapter.data
        data?.forEach { media ->
            val path = if (media!!.isCompressed) media.compressPath
            else media.path
            fileList.add(path)
        }
        return fileList
    }

    private fun chooseTopicNode() {
        // Taps made before the catalogue arrives are ignored without any feedback.
        if (nodes != null) {
            val topicChoiceDialog = TopicChoiceDialog.newInstance()
            topicChoiceDialog.setNodes(nodes!!)
            topicChoiceDialog.show(supportFragmentManager, "TopicChoiceDialog")
            // Choosing a node stores it, shows the header row and divider, and fills in the node's
            // icon and name.
            topicChoiceDialog.addClickNodeListener(object : TopicChoiceDialog.OnNodeClickListener {
                override fun onNodeClick(node: CatalogueNode) {
                    mNode = node
                    mViewBinding.topLinearLayout.visibility = View.VISIBLE
                    mViewBinding.lineOneView.visibility = View.VISIBLE
                    // The drawable is chosen from the node's icon value by iconForExtension.
                    mViewBinding.nodeImage.setImageResource(iconForExtension(node.icon))
                    mViewBinding.nodeNameText.text = node.name
                }
            })
        }
    }

}
