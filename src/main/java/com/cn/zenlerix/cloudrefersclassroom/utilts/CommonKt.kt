/*
 * App-wide Kotlin helpers cover file-type icons, view visibility and button state, RecyclerView
 * and adapter setup, image loading, the media picker, RxJava threading and click throttling,
 * LiveEventBus posting, toasts, unit conversion and the logout wipe of stored user data. Most
 * public names are thin aliases that forward to one core function, such as setupRecyclerView,
 * loadImage, pickImages, postEvent, quickEntityStream, childClickStream or throttleClicks, so a
 * behaviour change belongs in that core and reaches every alias. The runInBackground helpers do
 * their work on the io scheduler, deliver the result on the Android main thread and register the
 * subscription in a CompositeDisposable the caller owns.
 */
package com.cn.zenlerix.cloudrefersclassroom.utilts

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.BaseApplication
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.GuideEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.QuickEntity
import com.cn.zenlerix.cloudrefersclassroom.other.SingleRedPoint
import com.cn.zenlerix.cloudrefersclassroom.utilts.socket.SocketServiceImpl
import com.cn.zenlerix.cloudrefersclassroom.widget.CustomLoadMoreView
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.WebStorage
import com.tencent.smtt.sdk.WebViewDatabase
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * 全局的kotlin工具类
 */

private val fileTypeIcons = mapOf(
    "pdf" to R.mipmap.icon_course_pdf,
    "project" to R.drawable.project,
    "task" to R.drawable.three_task,
    "word" to R.mipmap.icon_course_word,
    "ppt" to R.mipmap.icon_course_ppt,
    "excel" to R.mipmap.icon_course_excel,
    "video" to R.mipmap.icon_course_vedio,
    "music" to R.mipmap.icon_course_music,
    "test" to R.drawable.test,
    "picture" to R.mipmap.icon_course_img,
    "schoolwork" to R.mipmap.icon_homework
)

/**
 * 文件后缀
 * */
val String.fileExtension: String
    get() {
        // The search covers the whole string, so the result keeps the dot and may span a
        // directory: "a/b.tar.gz" gives ".gz", and "v1.0/readme" gives ".0/readme". A string
        // without any dot gets the empty result.
        val dotIndex = lastIndexOf('.')
        return if (dotIndex != -1) substring(dotIndex, length) else ""
    }

/**
 * 根据文件类型获取对应图标
 */
fun iconForExtension(ext: String?): Int {
    // Null or empty input skips the map and returns the generic list icon.
    if (ext.isNullOrEmpty()) return R.mipmap.icon_course_list
    // Keys are bare type words such as "pdf" or "schoolwork", matched exactly and
    // case-sensitively, so ".pdf" or "PDF" fall back to the list icon like any unknown type.
    return fileTypeIcons[ext] ?: R.mipmap.icon_course_list
}

@JvmName("iconForExtensionOf")
fun String?.iconForExtension(): Int = iconForExtension(this)

/**
 * INVISIBLE keeps the view's layout space while it is hidden, unlike setVisibleOrGone.
 */
fun View.setVisibleOrInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

@JvmName("setVisibleOrInvisibleOf")
fun setVisibleOrInvisible(view: View, visible: Boolean) = view.setVisibleOrInvisible(visible)

/**
 * GONE removes the view from layout. visibleOrGone and setVisible are plain aliases of this.
 */
fun View.setVisibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

@JvmName("setVisibleOrGoneOf")
fun setVisibleOrGone(view: View, visible: Boolean) = view.setVisibleOrGone(visible)

fun View.visibleOrGone(visible: Boolean) = setVisibleOrGone(visible)

fun View.setVisible(visible: Boolean) = setVisibleOrGone(visible)

/**
 * Attaches the adapter, sets fixed size, disables change animations and installs a scroll listener
 * that pauses Glide loads while the list moves and resumes them when it settles. Precondition:
 * itemAnimator must be a DefaultItemAnimator, because the cast throws for any other animator or
 * for null.
 */
fun <T, R : BaseViewHolder> RecyclerView.setupRecyclerView(
    adapter: BaseQuickAdapter<T, R>,
    onScrollChange: (Int) -> Unit,
    onScrolled: (Int, Int) -> Unit,
    hasFixedSize: Boolean = true
) {
    this.adapter = adapter
    // With true, RecyclerView assumes adapter changes never alter its own size, so it can skip a
    // full relayout on item updates.
    this.setHasFixedSize(hasFixedSize)
    (this.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
    // The prefetch count of 4 applies to LinearLayoutManager and its subclasses. Other layout
    // managers keep their default.
    when (val layoutManager = this.layoutManager) {
        is LinearLayoutManager -> layoutManager.initialPrefetchItemCount = 4
        is GridLayoutManager -> layoutManager.initialPrefetchItemCount = 4

    }
    // Captured by the listener and kept across callbacks: true after any pausing state, false once
    // an idle state has resumed loading.
    var isOtherState = true
    this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Trace: DRAGGING pauses and sets the flag, SETTLING pauses again, and IDLE with the
            // flag set resumes and clears it. Every other combination pauses.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && isOtherState) {
                isOtherState = false
                // Glide is bound to ActivityStack's currentActivity, not to this view's context. A
                // null or destroyed activity skips the Glide call, but the callback still runs.
                val resumed = ActivityStack.getInstance().currentActivity
                if (resumed != null && !resumed.isDestroyed)
                    Glide.with(resumed).resumeRequests()
            } else {
                isOtherState = true
                val resumed = ActivityStack.getInstance().currentActivity
                if (resumed != null && !resumed.isDestroyed)
                    Glide.with(resumed).pauseRequests()
            }
            // The caller's callback fires for every state change, after the Glide step, with the
            // raw SCROLL_STATE value.
            onScrollChange(newState)
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            onScrolled.invoke(dx, dy)
        }
    })

}

/**
 * All the Java-style and alias entry points from here to setupRecyclerCallbacks forward their
 * arguments unchanged to setupRecyclerView, except setupItemDrag.
 */
@JvmName("setupRecyclerViewOf")
fun <T, R : BaseViewHolder> setupRecyclerView(
    recyclerView: RecyclerView,
    adapter: BaseQuickAdapter<T, R>,
    onScrollChange: (Int) -> Unit,
    onScrolled: (Int, Int) -> Unit,
    hasFixedSize: Boolean = true
) = recyclerView.setupRecyclerView(adapter, onScrollChange, onScrolled, hasFixedSize)

@JvmName("bindAdapterOf")
fun <T, R : BaseViewHolder> bindAdapter(
    recyclerView: RecyclerView, adapter: BaseQuickAdapter<T, R>, onScrollChange: (Int) -> Unit,
    onScrolled: (Int, Int) -> Unit, hasFixedSize: Boolean = true
) = recyclerView.setupRecyclerView(adapter, onScrollChange, onScrolled, hasFixedSize)

fun <T, R : BaseViewHolder> RecyclerView.setupRecycler(
    adapter: BaseQuickAdapter<T, R>, onScrollChange: (Int) -> Unit, onScrolled: (Int, Int) -> Unit,
    hasFixedSize: Boolean = true
) = setupRecyclerView(adapter, onScrollChange, onScrolled, hasFixedSize)

fun <T, R : BaseViewHolder> RecyclerView.setupAdapter(
    adapter: BaseQuickAdapter<T, R>, onScrollChange: (Int) -> Unit, onScrolled: (Int, Int) -> Unit,
    hasFixedSize: Boolean = true
) = setupRecyclerView(adapter, onScrollChange, onScrolled, hasFixedSize)

fun <T, R : BaseViewHolder> RecyclerView.bindAdapter(
    adapter: BaseQuickAdapter<T, R>, onScrollChange: (Int) -> Unit, onScrolled: (Int, Int) -> Unit,
    hasFixedSize: Boolean = true
) = setupRecyclerView(adapter, onScrollChange, onScrolled, hasFixedSize)

fun <T, R : BaseViewHolder> RecyclerView.initRecyclerView(
    adapter: BaseQuickAdapter<T, R>, onScrollChange: (Int) -> Unit, onScrolled: (Int, Int) -> Unit,
    hasFixedSize: Boolean = true
) = setupRecyclerView(adapter, onScrollChange, onScrolled, hasFixedSize)

fun <T, R : BaseViewHolder> RecyclerView.setupWithAdapter(
    adapter: BaseQuickAdapter<T, R>, onScrollChange: (Int) -> Unit, onScrolled: (Int, Int) -> Unit,
    hasFixedSize: Boolean = true
) = setupRecyclerView(adapter, onScrollChange, onScrolled, hasFixedSize)

fun <T, R : BaseViewHolder> RecyclerView.setUpRecycler(
    adapter: BaseQuickAdapter<T, R>, onScrollChange: (Int) -> Unit, onScrolled: (Int, Int) -> Unit,
    hasFixedSize: Boolean = true
) = setupRecyclerView(adapter, onScrollChange, onScrolled, hasFixedSize)

fun <T, R : BaseViewHolder> RecyclerView.initAdapter(
    adapter: BaseQuickAdapter<T, R>, onScrollChange: (Int) -> Unit, onScrolled: (Int, Int) -> Unit,
    hasFixedSize: Boolean = true
) = setupRecyclerView(adapter, onScrollChange, onScrolled, hasFixedSize)

fun <T, R : BaseViewHolder> RecyclerView.initList(
    adapter: BaseQuickAdapter<T, R>, onScrollChange: (Int) -> Unit, onScrolled: (Int, Int) -> Unit,
    hasFixedSize: Boolean = true
) = setupRecyclerView(adapter, onScrollChange, onScrolled, hasFixedSize)

fun <T, R : BaseViewHolder> RecyclerView.bindScrollTracking(
    adapter: BaseQuickAdapter<T, R>, onScrollChange: (Int) -> Unit, onScrolled: (Int, Int) -> Unit,
    hasFixedSize: Boolean = true
) = setupRecyclerView(adapter, onScrollChange, onScrolled, hasFixedSize)

fun <T, R : BaseViewHolder> RecyclerView.bindRecyclerView(
    adapter: BaseQuickAdapter<T, R>, onScrollChange: (Int) -> Unit, onScrolled: (Int, Int) -> Unit,
    hasFixedSize: Boolean = true
) = setupRecyclerView(adapter, onScrollChange, onScrolled, hasFixedSize)

fun <T, R : BaseViewHolder> RecyclerView.setupScrollListener(
    adapter: BaseQuickAdapter<T, R>, onScrollChange: (Int) -> Unit, onScrolled: (Int, Int) -> Unit,
    hasFixedSize: Boolean = true
) = setupRecyclerView(adapter, onScrollChange, onScrolled, hasFixedSize)

fun <T, R : BaseViewHolder> RecyclerView.setupRecyclerAdapter(
    adapter: BaseQuickAdapter<T, R>, onScrollChange: (Int) -> Unit, onScrolled: (Int, Int) -> Unit,
    hasFixedSize: Boolean = true
) = setupRecyclerView(adapter, onScrollChange, onScrolled, hasFixedSize)

fun <T, R : BaseViewHolder> RecyclerView.setupRecordSelection(
    adapter: BaseQuickAdapter<T, R>, onScrollChange: (Int) -> Unit, onScrolled: (Int, Int) -> Unit,
    hasFixedSize: Boolean = true
) = setupRecyclerView(adapter, onScrollChange, onScrolled, hasFixedSize)

fun <T, R : BaseViewHolder> RecyclerView.setupList(
    adapter: BaseQuickAdapter<T, R>, onScrollChange: (Int) -> Unit, onScrolled: (Int, Int) -> Unit,
    hasFixedSize: Boolean = true
) = setupRecyclerView(adapter, onScrollChange, onScrolled, hasFixedSize)

/**
 * Unlike its neighbours, this forwards to setupDragAdapter, passing the drag-end callback and then
 * the drag-move callback.
 */
fun <T, R : BaseViewHolder> RecyclerView.setupItemDrag(
    adapter: BaseQuickAdapter<T, R>, dragEndListener: () -> Unit, dragListener: (Int, Int) -> Unit
) = setupDragAdapter(adapter, dragEndListener, dragListener)

fun <T, R : BaseViewHolder> setupRecyclerCallbacks(
    recyclerView: RecyclerView, adapter: BaseQuickAdapter<T, R>, onScrollChange: (Int) -> Unit,
    onScrolled: (Int, Int) -> Unit, hasFixedSize: Boolean = true
) = recyclerView.setupRecyclerView(adapter, onScrollChange, onScrolled, hasFixedSize)

/**
 * 全局通用的上下文资源操作
 */
fun getColor(context: Context, colorRes: Int): Int {
    // ContextCompat resolves the color against the given context. colorInt, color and the other
    // Context forms below all call this function.
    return ContextCompat.getColor(context, colorRes)
}

/**
 * On API 23 and later, Context has a member getColor(int), and Kotlin picks that member over this
 * extension at call sites.
 */
@JvmName("getColorOf")
fun Context.getColor(colorRes: Int): Int = getColor(this, colorRes)

fun Context.colorInt(colorRes: Int): Int = getColor(this, colorRes)

fun Context.getColorCompat(colorRes: Int): Int = getColor(this, colorRes)

fun Context.getResColor(colorRes: Int): Int = getColor(this, colorRes)

fun Context.getCompatColor(colorRes: Int): Int = getColor(this, colorRes)

fun Context.color(colorRes: Int): Int = getColor(this, colorRes)

@JvmName("getColorStateList2Of")
fun getColorStateList2(context: Context, colorRes: Int): ColorStateList {
    // The !! turns a null from ContextCompat into a NullPointerException, so the id must name an
    // existing color resource.
    return ContextCompat.getColorStateList(context, colorRes)!!
}

fun Context.getColorStateList2(colorRes: Int): ColorStateList = getColorStateList2(this, colorRes)

fun Context.colorStateList(colorRes: Int): ColorStateList = getColorStateList2(this, colorRes)

fun Context.getColorStateListCompat(colorRes: Int): ColorStateList = getColorStateList2(this, colorRes)

/**
 * Adds ext's extension only when the path has none: "notes" with "a/b.docx" becomes "notes.docx",
 * while "notes.txt" stays as it is. Because ext also passes through fileExtension, a bare "docx"
 * without a dot adds nothing.
 */
fun String.appendExtensionIfMissing(ext: String?): String {
    val path = this
    val currentExt = path.fileExtension
    val newExt = ext?.fileExtension

    // When the path already has an extension, && stops before the !!. When the path has no dot, a
    // null ext reaches the !! and throws NullPointerException.
    return if (currentExt.isEmpty() && newExt!!.isNotEmpty()) {
        path + newExt
    } else {
        path
    }
}

@JvmName("appendExtensionIfMissingOf")
fun appendExtensionIfMissing(path: String, ext: String?): String = path.appendExtensionIfMissing(ext)


fun View.setGone() {
    visibility = View.GONE
}

fun ViewGroup.setGroupGone() {
    visibility = View.GONE
}

@JvmName("setGroupGoneOf")
fun setGroupGone(group: ViewGroup) = group.setGroupGone()

fun ViewGroup.setGroupVisible() {
    visibility = View.VISIBLE
}

@JvmName("setGroupVisibleOf")
fun setGroupVisible(group: ViewGroup) = group.setGroupVisible()

/**
 * Reports whether the receiver occurs inside the argument, the reverse of String.contains. For
 * example, "ab".containsSubstring("cabd") slides a 2-character window over i = 0..2, sees "ca" and
 * then "ab", and returns true.
 */
fun String.containsSubstring(string: String): Boolean {
    val count = this.length
    val chars = string.length
    // A receiver longer than the argument cannot fit, so the function returns false at once.
    if (count > chars) return false
    // The window scan sits inside a loop over the argument's characters. An empty argument
    // therefore never scans and returns false, even when the receiver is empty too.
    for (c in string.toCharArray()) {
        for (i in 0..(chars - count)) {
            val s = string.substring(i, i + count)
            if (s == this) {
                return true
            }
        }
    }
    return false
}

/**
 * Builds a LinearLayout on the fragment's context and runs init with it as receiver before
 * returning it. Because the function is inline, init may return from the enclosing caller.
 */
inline fun Fragment.createLinearLayout(init: LinearLayout.() -> Unit): LinearLayout {
    val linearLayout = LinearLayout(context)
    linearLayout.init()
    return linearLayout
}

fun ImageView.loadImage(
    imagUrl: Any? = "",
    placeholder: Int = R.mipmap.icon_home_study_bg
) {
    // Every loader alias in this file ends here, so all of them pass true as the fourth
    // GlideImageLoader argument.
    GlideImageLoader.loadAnyImage(context!!, imagUrl, placeholder, true, this)
}

@JvmName("loadImageOf")
fun loadImage(imageView: ImageView, imagUrl: Any? = "", placeholder: Int = R.mipmap.icon_home_study_bg) =
    imageView.loadImage(imagUrl, placeholder)

fun ImageView.loadRoundImg(imagUrl: Any? = "", placeholder: Int = R.mipmap.icon_home_study_bg) =
    loadImage(imagUrl, placeholder)

fun ImageView.loadUrl(imagUrl: Any? = "", placeholder: Int = R.mipmap.icon_home_study_bg) =
    loadImage(imagUrl, placeholder)

fun ImageView.loadImageUrl(imagUrl: Any? = "", placeholder: Int = R.mipmap.icon_home_study_bg) =
    loadImage(imagUrl, placeholder)

fun ImageView.loadHeaderImage(imagUrl: Any? = "", placeholder: Int = R.mipmap.icon_home_study_bg) =
    loadImage(imagUrl, placeholder)

fun ImageView.loadThumb(imagUrl: Any? = "", placeholder: Int = R.mipmap.icon_home_study_bg) =
    loadImage(imagUrl, placeholder)

fun ImageView.loadImageWithDefault(imagUrl: Any? = "", placeholder: Int = R.mipmap.icon_home_study_bg) =
    loadImage(imagUrl, placeholder)

fun ImageView.loadImageResource(imagUrl: Any? = "", placeholder: Int = R.mipmap.icon_home_study_bg) =
    loadImage(imagUrl, placeholder)

fun ImageView.setImageBadge(imagUrl: Any? = "", placeholder: Int = R.mipmap.icon_home_study_bg) =
    loadImage(imagUrl, placeholder)

fun loadCover(imageView: ImageView, imagUrl: Any? = "", placeholder: Int = R.mipmap.icon_home_study_bg) =
    imageView.loadImage(imagUrl, placeholder)

fun loadImageWithPlaceholder(imageView: ImageView, imagUrl: Any? = "", placeholder: Int = R.mipmap.icon_home_study_bg) =
    imageView.loadImage(imagUrl, placeholder)

fun loadImageOrDefault(imageView: ImageView, imagUrl: Any? = "", placeholder: Int = R.mipmap.icon_home_study_bg) =
    imageView.loadImage(imagUrl, placeholder)

fun loadRadiusImage(imageView: ImageView, imagUrl: Any? = "", placeholder: Int = R.mipmap.icon_home_study_bg) =
    imageView.loadImage(imagUrl, placeholder)

fun <T, R : BaseViewHolder> BaseQuickAdapter<T, R>.setupLoadMore(
    context: Context, recyclerView: RecyclerView, loadMore: (Unit) -> Unit,
) {
    // Installs the custom footer, an empty view holding a single icon, and the load-more trigger
    // bound to recyclerView.
    setLoadMoreView(CustomLoadMoreView())
    val frameLayout = FrameLayout(context)
    val iv = ImageView(context)
    iv.setImageResource(com.cn.zenlerix.cloudrefersclassroom.R.mipmap.icon_view_empty)
    val params = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
    )
    params.gravity = Gravity.CENTER
    // The middle argument is the child index, not a size. MATCH_PARENT is -1, which appends the
    // icon, while the centered WRAP_CONTENT params set its size and position.
    frameLayout.addView(iv, FrameLayout.LayoutParams.MATCH_PARENT, params)
    setEmptyView(frameLayout)
    setOnLoadMoreListener({
        // loadMore receives Unit because its type takes one argument. It runs each time the
        // adapter asks for more data.
        loadMore(Unit)
    }, recyclerView)
}

@JvmName("setupLoadMoreOf")
fun <T, R : BaseViewHolder> setupLoadMore(
    adapter: BaseQuickAdapter<T, R>, context: Context, recyclerView: RecyclerView,
    loadMore: (Unit) -> Unit
) = adapter.setupLoadMore(context, recyclerView, loadMore)

fun <T, R : BaseViewHolder> BaseQuickAdapter<T, R>.onLoadMore(
    context: Context, recyclerView: RecyclerView, loadMore: (Unit) -> Unit
) = setupLoadMore(context, recyclerView, loadMore)

/**
 * Same as setupLoadMore, except that the empty-state icon uses the given Gravity flags instead of
 * CENTER.
 */
fun <T, R : BaseViewHolder> BaseQuickAdapter<T, R>.setupLoadMoreWithGravity(
    context: Context, recyclerView: RecyclerView, loadMore: (Unit) -> Unit, gravity: Int
) {
    setLoadMoreView(CustomLoadMoreView())
    val frameLayout = FrameLayout(context)
    val iv = ImageView(context)
    iv.setImageResource(com.cn.zenlerix.cloudrefersclassroom.R.mipmap.icon_view_empty)
    val params = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
    )
    params.gravity = gravity
    frameLayout.addView(iv, FrameLayout.LayoutParams.MATCH_PARENT, params)
    setEmptyView(frameLayout)
    setOnLoadMoreListener({
        loadMore(Unit)
    }, recyclerView)
}

/**
 * Each call builds a new ItemChildClickObservable over this adapter. The aliases below return that
 * same kind of stream.
 */
fun <T, R : BaseViewHolder> BaseQuickAdapter<T, R>.childClickStream(): Observable<QuickEntity<T>> {
    return ItemChildClickObservable(this)
}

fun <T, R : BaseViewHolder> BaseQuickAdapter<T, R>.itemChildClicks() = childClickStream()

fun <T, R : BaseViewHolder> BaseQuickAdapter<T, R>.childClickObservable() = childClickStream()

fun <T, R : BaseViewHolder> BaseQuickAdapter<T, R>.childClicks() = childClickStream()

fun <T, R : BaseViewHolder> BaseQuickAdapter<T, R>.childClickEvents() = childClickStream()

// Taps on the row and on the child views it registers.
fun <T, R : BaseViewHolder> BaseQuickAdapter<T, R>.clickEvents(): Observable<QuickEntity<T>> =
    Observable.merge(quickEntityStream(), childClickStream())

/**
 * Despite their names, onItemClick, onItemChildClickEvent, quickEntityStreamAlt and
 * childQuickEntityStream all return child-view clicks only, not row clicks.
 */
fun <T, R : BaseViewHolder> BaseQuickAdapter<T, R>.onItemClick() = childClickStream()

fun <T, R : BaseViewHolder> BaseQuickAdapter<T, R>.onItemChildClickEvent() = childClickStream()

fun <T, R : BaseViewHolder> BaseQuickAdapter<T, R>.quickEntityStreamAlt() = childClickStream()

fun <T, R : BaseViewHolder> BaseQuickAdapter<T, R>.childQuickEntityStream() = childClickStream()

/**
 * Row clicks come from a new ItemClickObservable on each call. To get both kinds of click, merge
 * this with childClickStream, as clickEvents and quickEntityFlow do.
 */
fun <T, R : BaseViewHolder> BaseQuickAdapter<T, R>.quickEntityStream(): Observable<QuickEntity<T>> {
    return ItemClickObservable(this)
}

@JvmName("quickEntityStreamOf")
fun <T, R : BaseViewHolder> quickEntityStream(adapter: BaseQuickAdapter<T, R>) =
    adapter.quickEntityStream()

fun <T, R : BaseViewHolder> BaseQuickAdapter<T, R>.itemClicks() = quickEntityStream()

fun <T, R : BaseViewHolder> BaseQuickAdapter<T, R>.quickItemStream() = quickEntityStream()

/**
 * Same merge as clickEvents: row clicks and child clicks interleave in the order they happen.
 */
fun <T, R : BaseViewHolder> BaseQuickAdapter<T, R>.quickEntityFlow() = quickEntityStream().mergeWith(childClickStream())

fun <T, R : BaseViewHolder> BaseQuickAdapter<T, R>.quickClicks() = quickEntityStream()

fun <T, R : BaseViewHolder> BaseQuickAdapter<T, R>.itemEntityStream() = quickEntityStream()

fun <T, R : BaseViewHolder> BaseQuickAdapter<T, R>.itemClicksOf() = quickEntityStream()

fun <T, R : BaseViewHolder> BaseQuickAdapter<T, R>.itemClickStream() = quickEntityStream()

fun <T, R : BaseViewHolder> BaseQuickAdapter<T, R>.itemClickObservable() = quickEntityStream()

@JvmName("itemClickObservableOf")
fun <T, R : BaseViewHolder> itemClickObservable(adapter: BaseQuickAdapter<T, R>) =
    adapter.quickEntityStream()

fun <T, R : BaseViewHolder> BaseQuickAdapter<T, R>.itemClickEvents() = quickEntityStream()

fun <T, R : BaseViewHolder> BaseQuickAdapter<T, R>.adapterItemClicks() = quickEntityStream()

/**
 * Creates a fresh AdapterUtil on each call and lets it bind entity to this adapter, so no helper
 * state survives between calls.
 */
fun <T> BaseQuickAdapter<T, BaseViewHolder>.bindSecondEntity(entity: BaseSecondEntity<T>) {
    val m = AdapterUtil<T>()
    m.bind(this, entity)
}

/**
 * 全局图片选择器
 * @param activity 在哪个Activity启动
 * @param fragment 在哪个Fragment启动
 * @param selectData 选中的数据
 * @param selectionMode 选择模式，默认多选
 * @param maxSelectNum 最多选择的数量，默认是9张图片
 * */
fun pickImages(
    activity: Activity?,
    fragment: Fragment?,
    selectData: MutableList<LocalMedia>?,
    selectionMode: Int = PictureConfig.MULTIPLE,
    maxSelectNum: Int = 9,
    mediaType: Int = PictureMimeType.ofImage(),
    isCamera: Boolean = false,
    isCompress: Boolean = true,
    init: (MutableList<LocalMedia>?) -> Unit
) {
    // The activity wins when both are given. The fragment is used only when activity is null.
    val ps = if (activity != null) PictureSelector.create(activity) else PictureSelector.create(
        fragment
    )
    ps.openGallery(mediaType)
        .imageEngine(PictureImageEngine.create())
        .isWeChatStyle(false)
        .isPageStrategy(true)
        .isMaxSelectEnabledMask(true)
        .maxSelectNum(maxSelectNum)// 最大图片选择数量
        .imageSpanCount(4) //每行数量
        .isReturnEmpty(false) // 未选择数据时点击按钮是否可以返回
        .isAndroidQTransform(true)//是否需要处理Android Q 拷贝至应用沙盒的操作
        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置横竖屏显示
        .selectionMode(selectionMode)
        .isSingleDirectReturn(true) //单选模式下选中后直接返回
        .isPreviewImage(true)  // 是否可预览图片
        .isCamera(isCamera)// 是否显示拍照按钮
        .isZoomAnim(true)  // 图片列表点击 缩放效果
        .synOrAsy(true)//同步true或异步false 压缩
        .isCompress(isCompress)// 是否压缩
        .selectionData(selectData)// 传入已选图片
        .hideBottomControls(false)// 是否隐藏uCrop工具栏
        .isGif(false)// 是否显示gif图片
        .isOpenClickSound(false)// 是否开启点击声音
        .minimumCompressSize(100)// 小于100kb的图片不压缩
        .forResult(object : OnResultCallbackListener<LocalMedia> {
            // Result is passed through as delivered and may be null. Since onCancel is empty, a
            // cancelled pick never calls init.
            override fun onResult(result: MutableList<LocalMedia>?) {
                init(result)
            }

            override fun onCancel() {
            }
        })
}

/**
 * choicePhoto through selectPictures are pure aliases of pickImages with the same defaults:
 * multiple selection, at most 9 items, images only, no camera button and compression on.
 */
fun choicePhoto(
    activity: Activity?, fragment: Fragment?, selectData: MutableList<LocalMedia>?,
    selectionMode: Int = PictureConfig.MULTIPLE, maxSelectNum: Int = 9,
    mediaType: Int = PictureMimeType.ofImage(), isCamera: Boolean = false, isCompress: Boolean = true,
    init: (MutableList<LocalMedia>?) -> Unit
) = pickImages(activity, fragment, selectData, selectionMode, maxSelectNum, mediaType, isCamera, isCompress, init)

fun choosePhoto(
    activity: Activity?, fragment: Fragment?, selectData: MutableList<LocalMedia>?,
    selectionMode: Int = PictureConfig.MULTIPLE, maxSelectNum: Int = 9,
    mediaType: Int = PictureMimeType.ofImage(), isCamera: Boolean = false, isCompress: Boolean = true,
    init: (MutableList<LocalMedia>?) -> Unit
) = pickImages(activity, fragment, selectData, selectionMode, maxSelectNum, mediaType, isCamera, isCompress, init)

fun openPhotoPicker(
    activity: Activity?, fragment: Fragment?, selectData: MutableList<LocalMedia>?,
    selectionMode: Int = PictureConfig.MULTIPLE, maxSelectNum: Int = 9,
    mediaType: Int = PictureMimeType.ofImage(), isCamera: Boolean = false, isCompress: Boolean = true,
    init: (MutableList<LocalMedia>?) -> Unit
) = pickImages(activity, fragment, selectData, selectionMode, maxSelectNum, mediaType, isCamera, isCompress, init)

fun pickMedia(
    activity: Activity?, fragment: Fragment?, selectData: MutableList<LocalMedia>?,
    selectionMode: Int = PictureConfig.MULTIPLE, maxSelectNum: Int = 9,
    mediaType: Int = PictureMimeType.ofImage(), isCamera: Boolean = false, isCompress: Boolean = true,
    init: (MutableList<LocalMedia>?) -> Unit
) = pickImages(activity, fragment, selectData, selectionMode, maxSelectNum, mediaType, isCamera, isCompress, init)

fun pickPhotos(
    activity: Activity?, fragment: Fragment?, selectData: MutableList<LocalMedia>?,
    selectionMode: Int = PictureConfig.MULTIPLE, maxSelectNum: Int = 9,
    mediaType: Int = PictureMimeType.ofImage(), isCamera: Boolean = false, isCompress: Boolean = true,
    init: (MutableList<LocalMedia>?) -> Unit
) = pickImages(activity, fragment, selectData, selectionMode, maxSelectNum, mediaType, isCamera, isCompress, init)

fun selectPicture(
    activity: Activity?, fragment: Fragment?, selectData: MutableList<LocalMedia>?,
    selectionMode: Int = PictureConfig.MULTIPLE, maxSelectNum: Int = 9,
    mediaType: Int = PictureMimeType.ofImage(), isCamera: Boolean = false, isCompress: Boolean = true,
    init: (MutableList<LocalMedia>?) -> Unit
) = pickImages(activity, fragment, selectData, selectionMode, maxSelectNum, mediaType, isCamera, isCompress, init)

fun selectPictures(
    activity: Activity?, fragment: Fragment?, selectData: MutableList<LocalMedia>?,
    selectionMode: Int = PictureConfig.MULTIPLE, maxSelectNum: Int = 9,
    mediaType: Int = PictureMimeType.ofImage(), isCamera: Boolean = false, isCompress: Boolean = true,
    init: (MutableList<LocalMedia>?) -> Unit
) = pickImages(activity, fragment, selectData, selectionMode, maxSelectNum, mediaType, isCamera, isCompress, init)

/**
 * Returns a new mutable map on each call holding only the Referer header, so one caller's added
 * entries never reach another caller.
 */
fun getRefererHeaders(): Map<String, String> {
    return mutableMapOf<String, String>().apply {
        this["Referer"] = "https://app.example"
    }

}

/**
 * 全局通用，退出登录 清空所有本地用户内容
 */
fun clearAllUserData() {
    // Wipe order: the login flag and phone go first via MmkvStore, then the local tables, the
    // socket and the badge, and finally web storage, cookies, saved HTTP auth, form data and
    // ScanKitUtil state. The badge refresh runs only after the red-point rows have been deleted.
    MmkvStore.put("login", false)
    MmkvStore.put("local_phone", "")
    ObjectBoxHolder.daoSession.evalEntityDao.deleteAll()
    // The socket stops between the table deletes, and setState("discuss", false) is called only
    // after stop has run.
    SocketServiceImpl.stop()
    ObjectBoxHolder.daoSession.cacheEntityDao.deleteAll()
    ObjectBoxHolder.daoSession.redPointsDao.deleteAll()
    ObjectBoxHolder.daoSession.innerNoticeEntityDao.deleteAll()
    SingleRedPoint.instance.updateAppBadge()
    SocketServiceImpl.setState("discuss", false)

    // 清除 X5 WebView 的网页存储数据
    WebStorage.getInstance().deleteAllData()

    // 清除 Cookie
    val cookieManager: CookieManager = CookieManager.getInstance()
    // Passing a null callback means completion of the cookie removal is not reported back.
    cookieManager.removeAllCookies(null)

    // 清除 HTTP 认证的用户名密码
    WebViewDatabase.getInstance(BaseApplication.appContext).clearHttpAuthUsernamePassword()

    // 清除表单自动填充数据
    WebViewDatabase.getInstance(BaseApplication.appContext).clearFormData()
    ScanKitUtil.instance.clearProjectParam()
}

/**
 * init runs once on an io thread with Unit as receiver, and result receives its value on the main
 * thread. If init throws, the error handler only prints the stack trace and result is skipped. T :
 * Any keeps init from returning null, which RxJava 3 rejects in onNext. Disposing disposable drops
 * any pending result.
 */
fun <T : Any> runInBackground(
    disposable: CompositeDisposable,
    init: Unit.() -> T,
    result: T.() -> Unit
) {
    Observable.create<T> {
        it.onNext(init(Unit))
        it.onComplete()
    }.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            {
                result(it)
            },
            {
                it.printStackTrace()
            }
        )
        .addToDisposable(disposable)
}

/**
 * Receiver form of runInBackground, where the CompositeDisposable itself holds the subscription.
 */
@JvmName("runInBackgroundOf")
fun <T : Any> CompositeDisposable.runInBackground(init: Unit.() -> T, result: T.() -> Unit) =
    runInBackground(this, init, result)

/**
 * 在后台执行，再返回到前台执行
 */
fun <T : Any, R : Any> runInBackgroundFlatMap(
    disposable: CompositeDisposable,
    init: () -> T, flatMap: (T) -> Observable<R>, result: (R) -> Unit,
) {
    // init runs on io, and flatMap is applied to its value on that same thread. The returned
    // Observable is subscribed from io, and each of its items reaches result on the main thread.
    Observable.create<T> {
        it.onNext(init())
        it.onComplete()
    }.subscribeOn(Schedulers.io())
        .flatMap {
            flatMap(it)
        }.observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            {
                result(it)
            },
            {
                // An error from init, from flatMap or from the inner Observable is only printed,
                // and result receives nothing further.
                it.printStackTrace()
            }
        )
        .addToDisposable(disposable)
}

/**
 * 全局通用的RxJava按钮点击事件处理，连点处理
 */
fun <T : Any> Observable<T>.throttleClicks(init: (T) -> (Unit)): Disposable {
    // throttleFirst passes the first item and then drops everything for one second. Clicks at 0 s,
    // 0.4 s and 1.2 s therefore run init twice, at 0 s and at 1.2 s.
    return this.throttleFirst(1, TimeUnit.SECONDS)
        .subscribe { init(it) }
}

@JvmName("throttleClicksOf")
fun <T : Any> throttleClicks(observable: Observable<T>, init: (T) -> (Unit)): Disposable =
    observable.throttleClicks(init)

/**
 * subscribeClicks, subscribeEvents and onClickEvent all keep this one-second throttle.
 */
fun <T : Any> Observable<T>.subscribeClicks(init: (T) -> (Unit)): Disposable = throttleClicks(init)

fun <T : Any> Observable<T>.subscribeEvents(init: (T) -> (Unit)): Disposable = throttleClicks(init)

fun <T : Any> Observable<T>.throttleClicksWithUnit(
    init: (T) -> (Unit), time: Long, unit: TimeUnit
): Disposable {
    // Same throttle with a window the caller chooses, for example 500 with MILLISECONDS.
    return this.throttleFirst(time, unit)
        .subscribe { init(it) }
}

@JvmName("throttleClicksWithUnitOf")
fun <T : Any> throttleClicksWithUnit(
    observable: Observable<T>, init: (T) -> (Unit), time: Long, unit: TimeUnit
) =
    observable.throttleClicksWithUnit(init, time, unit)

/**
 * 按钮点击事件流，连点处理：一秒内只放行第一次点击
 */
fun View.throttleClicks(): Observable<View> =
    viewClickObservable().throttleFirst(1, TimeUnit.SECONDS)

/**
 * No throttling here: every item reaches init. subscribeOnNext, subscribeNext and
 * viewClickObservable(init) behave the same way.
 */
fun <T : Any> Observable<T>.subscribeClick(init: (T) -> (Unit)): Disposable =
    this.subscribe { init(it) }

fun <T : Any> Observable<T>.subscribeOnNext(init: (T) -> (Unit)): Disposable = subscribe { init(it) }

fun <T : Any> Observable<T>.subscribeNext(init: (T) -> (Unit)): Disposable = subscribeOnNext(init)

fun <T : Any> Observable<T>.onClickEvent(init: (T) -> (Unit)): Disposable = throttleClicks(init)

fun <T : Any> Observable<T>.viewClickObservable(init: (T) -> (Unit)): Disposable =
    subscribeClick(init)

/**
 * Matching is exact: "√" or "对" shows ic_true and "×" or "错" shows ic_false, each with the text
 * replaced by one space. Any other content, including "对 " with a trailing space, clears the start
 * drawable and shows the content unchanged.
 */
fun TextView.setJudgeMarkText(content: String) {
    var text = content

    when (content) {
        "√", "对" -> {
            text = " "
            setTextCompoundDrawables(getAppDrawable(R.drawable.ic_true))
        }

        "×", "错" -> {
            text = " "
            setTextCompoundDrawables(getAppDrawable(R.drawable.ic_false))
        }

        else -> setTextCompoundDrawables(null)
    }
    this.text = text
}

@JvmName("setJudgeMarkTextOf")
fun setJudgeMarkText(textView: TextView, content: String) = textView.setJudgeMarkText(content)

/**
 * Same mapping as setJudgeMarkText, applied to an HtmlTextView through setHtmlCompoundDrawables.
 */
fun HtmlTextView.setJudgeMarkHtml(content: String) {
    var text = content

    when (content) {
        "√", "对" -> {
            text = " "
            setHtmlCompoundDrawables(getAppDrawable(R.drawable.ic_true))
        }

        "×", "错" -> {
            text = " "
            setHtmlCompoundDrawables(getAppDrawable(R.drawable.ic_false))
        }

        else -> setHtmlCompoundDrawables(null)
    }
    this.text = text
}

/**
 * sp 转 px
 */
@JvmName("sp2pxOf")
fun sp2px(context: Context, sp: Int): Int {
    // Scaling and rounding come from QMUIDisplayHelper. This function and Context.sp2px only
    // forward.
    return QMUIDisplayHelper.sp2px(context, sp)
}

fun Context.sp2px(sp: Int): Int = sp2px(this, sp)

/**
 * Disposing or clearing the composite also disposes this subscription. Adding to a composite that
 * is already disposed disposes the subscription immediately.
 */
fun Disposable.addToDisposable(disposable: CompositeDisposable) {
    disposable.add(this)
}

fun Disposable.addTo(disposable: CompositeDisposable) = addToDisposable(disposable)

fun Disposable.addToComposite(disposable: CompositeDisposable) = addToDisposable(disposable)

/**
 * Reverse direction for infix use: composite addToDisposable subscription.
 */
infix fun CompositeDisposable.addToDisposable(disposable: Disposable) = disposable.addToDisposable(this)

@JvmName("addToDisposableOf")
fun addToDisposable(disposable: Disposable, compositeDisposable: CompositeDisposable) =
    disposable.addToDisposable(compositeDisposable)

/**
 * Returns the message unchanged so the call can sit inside an expression.
 */
fun showShortToast(message: String?): String? {
    ToastUtils.showShort(message)
    return message
}

@JvmName("showShortToastOf")
fun String?.showShortToast(): String? = showShortToast(this)

/**
 * Only a positive delay uses postDelay, so a delay of 300 posts after 300 ms, while 0 or -1 posts
 * at once. tag is the channel key that the bus observer classes pass to LiveEventBus.get.
 */
fun postEvent(event: Any, tag: String, delay: Long = 0) {
    if (delay > 0) {
        LiveEventBus.get<Any>(tag).postDelay(event, delay)
    } else LiveEventBus.get<Any>(tag).post(event)
}

/**
 * Every function from here to showNotice, plus the Any receivers below, only posts the event on
 * the bus. Despite names like saveData or putCache, nothing is stored.
 */
fun cacheData(event: Any, tag: String, delay: Long = 0) = postEvent(event, tag, delay)

fun clearNotices(event: Any, tag: String, delay: Long = 0) = postEvent(event, tag, delay)

fun logMessage(event: Any, tag: String, delay: Long = 0) = postEvent(event, tag, delay)

fun postMessage(event: Any, tag: String, delay: Long = 0) = postEvent(event, tag, delay)

fun postRefreshEvent(event: Any, tag: String, delay: Long = 0) = postEvent(event, tag, delay)

fun putCache(event: Any, tag: String, delay: Long = 0) = postEvent(event, tag, delay)

fun putData(event: Any, tag: String, delay: Long = 0) = postEvent(event, tag, delay)

fun reportEvent(event: Any, tag: String, delay: Long = 0) = postEvent(event, tag, delay)

fun resetPageState(event: Any, tag: String, delay: Long = 0) = postEvent(event, tag, delay)

fun saveCache(event: Any, tag: String, delay: Long = 0) = postEvent(event, tag, delay)

fun saveCatalogue(event: Any, tag: String, delay: Long = 0) = postEvent(event, tag, delay)

fun saveData(event: Any, tag: String, delay: Long = 0) = postEvent(event, tag, delay)

fun saveSetting(event: Any, tag: String, delay: Long = 0) = postEvent(event, tag, delay)

fun sendEvent(event: Any, tag: String, delay: Long = 0) = postEvent(event, tag, delay)

fun sendInnerNotice(event: Any, tag: String, delay: Long = 0) = postEvent(event, tag, delay)

fun sendRefreshEvent(event: Any, tag: String, delay: Long = 0) = postEvent(event, tag, delay)

fun showNotice(event: Any, tag: String, delay: Long = 0) = postEvent(event, tag, delay)

fun Any.postEvent(tag: String) = postEvent(this, tag)

fun Any.cacheEntity(tag: String) = postEvent(this, tag)

fun Any.cacheData(tag: String) = postEvent(this, tag)

fun Any.saveCatalogueNode(tag: String) = postEvent(this, tag)

fun Any.saveToStore(tag: String) = postEvent(this, tag)

/**
 * Despite its name, this only shows a reusable toast and returns the same string. cleanText below
 * does the same with a long toast.
 */
fun String.normalizeText(): String {
    ToastUtils.showReusable(this)
    return this
}

@JvmName("normalizeTextOf")
fun normalizeText(text: String): String = text.normalizeText()

fun String.cleanText(): String {
    ToastUtils.showLong(this)
    return this
}

/**
 * Deletes every inner notice row, the same delete that clearAllUserData performs in its sequence.
 */
fun clearInnerNotices() {
    ObjectBoxHolder.daoSession.innerNoticeEntityDao.deleteAll()
}

/**
 * RxJava 订阅工具类
 */
fun <T : Any> Observable<T>.subscribeWithTransform(
    observer: Observable<T>.() -> Observable<T>,
    success: T.() -> Unit,
    error: (Throwable) -> Unit
): Disposable {
    // Order matters: subscribeOn and observeOn are applied first, then observer. Operators that
    // observer adds therefore run after the switch to the main thread unless they change threads
    // themselves. success receives each item as its receiver.
    return observer(
        this.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    ).subscribe(success, error)
}

/**
 * Java-style form whose lambdas adapt the plain function parameters to the receiver-style ones.
 */
@JvmName("subscribeWithTransformOf")
fun <T : Any> subscribeWithTransform(
    observable: Observable<T>,
    onNextTransform: (Observable<T>) -> Observable<T>,
    onSuccess: (T) -> Unit,
    onError: (Throwable) -> Unit
): Disposable = observable.subscribeWithTransform({ onNextTransform(this) }, { onSuccess(this) }, onError)

/**
 * 多个按钮事件处理
 */
fun multipleViewClicks(vararg view: View): Observable<View> {
    // With no views, this returns an Observable that fails with NullPointerException on
    // subscription instead of throwing here.
    if (view.isEmpty()) {
        return Observable.error(NullPointerException("clickMultiple view is null"))
    }
    return ViewClickObservable(view.toList())
}

@JvmName("multipleViewClicksOf")
fun Array<out View>.multipleViewClicks(): Observable<View> = multipleViewClicks(*this)

fun View.viewClickObservable(): Observable<View> {
    // Wraps the single view in a one-element list. View.clicks and throttleClick return this
    // unthrottled stream, unlike View.throttleClicks.
    return ViewClickObservable(mutableListOf(this))
}

@JvmName("viewClickObservableOf")
fun viewClickObservable(view: View): Observable<View> = view.viewClickObservable()

fun View.clicks(): Observable<View> = viewClickObservable()

fun throttleClick(view: View): Observable<View> = view.viewClickObservable()

/**
 * 获取颜色资源值
 */
fun getAppColor(colorRes: Int): Int {
    // Resolves against BaseApplication.appContext, so callers need no context of their own.
    return ContextCompat.getColor(BaseApplication.appContext, colorRes)
}

fun View.setButtonState(
    isEnable: Boolean = false,
    @ColorRes bgColorRes: Int = R.color.color_AEAEAE, value: String = ""
) {
    // The enabled state and background color are always set. Text changes only when value is
    // non-empty, so calls that omit value keep the current text.
    isEnabled = isEnable
    setBackgroundColor(getColor(context, bgColorRes))
    if (value.isNotEmpty()) {
        // Views that are not TextViews ignore value.
        when (this) {
            is TextView -> this.text = value
            is Button -> this.text = value
            is EditText -> this.setText(value)
        }
    }
}

/**
 * setButtonEnabled and setEnableState never pass value, so they change only the enabled state and
 * the background.
 */
fun View.setButtonEnabled(isEnable: Boolean = false, @ColorRes bgColorRes: Int = R.color.color_AEAEAE) =
    setButtonState(isEnable, bgColorRes)

fun View.setEnableState(isEnable: Boolean = false, @ColorRes bgColorRes: Int = R.color.color_AEAEAE) =
    setButtonState(isEnable, bgColorRes)

/**
 * dp 转 px
 */
@JvmName("dp2pxOf")
fun dp2px(context: Context, dp: Int): Int {
    // Forwards to QMUIDisplayHelper. dpToPx, dip2px and the Context forms all route here.
    return QMUIDisplayHelper.dp2px(context, dp)
}

fun Context.dp2px(dp: Int): Int = dp2px(this, dp)

fun Context.dpToPx(dp: Int): Int = dp2px(this, dp)

@JvmName("dpToPxOf")
fun dpToPx(context: Context, dp: Int): Int = dp2px(context, dp)

fun dip2px(context: Context, dp: Int): Int = dp2px(context, dp)

fun getAppDrawable(resId: Int): Drawable {
    // Never returns null: when ContextCompat yields no drawable, a ColorDrawable built from resId
    // is returned instead.
    return ContextCompat.getDrawable(
        BaseApplication.appContext, resId
    ) ?: ColorDrawable(resId)
}

fun TextView.setTextCompoundDrawables(drawable: Drawable?) {
    // Places the drawable at the start edge (left in LTR, right in RTL) at its intrinsic size and
    // clears the other three edges. Passing null removes all of them.
    this.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
}

fun TextView.setTextDrawable(drawable: Drawable?) = setTextCompoundDrawables(drawable)

fun HtmlTextView.setHtmlCompoundDrawables(drawable: Drawable?) {
    // Same start-edge placement as setTextCompoundDrawables, for an HtmlTextView.
    this.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
}

fun markGuidesFinished(guideEntityList: List<GuideEntity>?) {
    // Only the first guide is reported and deleted, and later entries are left untouched. Null or
    // empty input sends no request.
    if (guideEntityList != null && guideEntityList.isNotEmpty()) {
        // The request body holds configId, taken from the first guide's id, and actStatus FINISH.
        val map = mutableMapOf<String, Any>("configId" to guideEntityList[0].id)
        map["actStatus"] = "FINISH"
        ApiClient.getInstance().retrofit.passGuide(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The local row is deleted only after the request succeeds. The empty error
                // handler leaves the row in place on failure.
                ObjectBoxHolder.daoSession.guideEntityDao.delete(guideEntityList[0])
            }, {
            })
    }
}

@JvmName("markGuidesFinishedOf")
fun List<GuideEntity>?.markGuidesFinished() = markGuidesFinished(this)
