package com.cn.zenlerix.cloudrefersclassroom.ui.teacher

import android.Manifest
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.MotionEvent
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.find
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.press
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.root
import com.cn.zenlerix.cloudrefersclassroom.utilts.LocationUtil
import com.cn.zenlerix.cloudrefersclassroom.widget.LockPatternView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale

/** The student's phone in a roll call: where it is, a finger drawing a pattern, the my-courses tab. */
object RollCallKit {
    const val ADDRESS = "教学楼A座"

    /** The phone knows where it is (its geocoder is [CampusGeocoder]) and the user allows location and the camera. */
    fun allowLocation() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        val manager = shadowOf(app.getSystemService(LocationManager::class.java))
        manager.setLocationEnabled(true)
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        manager.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 30.52
            longitude = 114.36
        })
        // the app keeps one location client for its process: each test starts the app anew, so an earlier test's client
        // (on that test's device) goes, as a new process starts without one (no screen lets a user drop it)
        LocationUtil::class.java.getDeclaredField("locationClient").apply { isAccessible = true }.set(LocationUtil.instance, null)
    }

    /** Draws through the pattern's cells (numbered 1 to 9, row by row) with one finger, the gesture ending as [end] (the finger lifted). */
    fun draw(pattern: LockPatternView, vararg cells: Int, end: Int = MotionEvent.ACTION_UP) {
        @Suppress("UNCHECKED_CAST")
        val grid = LockPatternView::class.java.getDeclaredField("cells").apply { isAccessible = true }.get(pattern) as Array<Array<LockPatternView.Cell>>
        AccountKit.until("pattern laid out") { pattern.width > 0 }
        // a finger draws on what the screen shows: the page scrolls the pattern into view first
        pattern.requestRectangleOnScreen(android.graphics.Rect(0, 0, pattern.width, pattern.height), true)
        AccountKit.settle()
        val time = SystemClock.uptimeMillis()
        fun touch(action: Int, cell: Int) = grid[(cell - 1) / 3][(cell - 1) % 3].let {
            pattern.dispatchTouchEvent(MotionEvent.obtain(time, time, action, it.centerX.toFloat(), it.centerY.toFloat(), 0))
        }
        AccountKit.step()
        touch(MotionEvent.ACTION_DOWN, cells.first())
        cells.drop(1).forEach { touch(MotionEvent.ACTION_MOVE, it) }
        touch(end, cells.last())
        AccountKit.settle()
    }

    /** The main screen on its my-courses tab. */
    fun myCourses(): FragmentActivity = AccountKit.open("MainActivity").also {
        it.root.find<RecyclerView>("mRecyclerItem").findViewHolderForAdapterPosition(2)!!.itemView.press()
    }
}

/** The phone's geocoder on campus: every fix is in the teaching building. */
@Implements(Geocoder::class)
class CampusGeocoder {
    @Implementation
    protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        listOf(Address(Locale.SIMPLIFIED_CHINESE).apply {
            setAddressLine(0, RollCallKit.ADDRESS)
            this.latitude = latitude
            this.longitude = longitude
        })
}
