/*
 * Writes a recording into the student's downloads folder, opens it from the personal tab's files
 * row and checks that the folder screen hands it to another app. The check is on the intent it
 * starts: a VIEW action whose URI comes from the app's file provider.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.society

import android.content.Intent
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.logIn
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.next
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.press
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.root
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.until
import com.cn.zenlerix.cloudrefersclassroom.ui.society.ScreenKit.count
import com.cn.zenlerix.cloudrefersclassroom.ui.society.ScreenKit.fragment
import com.cn.zenlerix.cloudrefersclassroom.ui.society.ScreenKit.rowView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * A downloaded file that is no picture opens in another app. Alone in its class: the app's FileProvider keeps
 * the folders of the first test it ran in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DownloadedFileTest {

    @Before
    fun start() = AccountKit.start()

    @After
    fun finish() = AccountKit.finish()

    @Test
    fun aDownloadedRecordingOpensInAnotherApp() {
        logIn("student")
        val main = ScreenKit.main(3)
        // Sixteen zero bytes are enough, since only the intent the tap starts is checked, not
        // playback.
        File(main.getExternalFilesDir("yunzhi/1"), "课堂录音.mp3").writeBytes(ByteArray(16))
        main.fragment("SocietyFragment").rowView("mRecyclerStudy", 5).press() // 文件
        val folder = next(main, "ui.society.FolderShowActivity")
        // Exactly one row, so that row 0 below is the recording.
        until("the file listed") { folder.root.count("mRecyclerList") == 1 }
        folder.root.rowView("mRecyclerList", 0).press()
        // nextStartedActivity takes the intent the folder screen started on the tap.
        val view = shadowOf(folder).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        // The URI's authority must be the app's provider, so the file goes out as a content URI
        // and not as a plain file path.
        assertEquals("com.cn.zenlerix.cloudrefersclassroom.fileProvider", view.data!!.authority)
    }
}
