package helper

import android.app.Activity
import android.os.Process

/**
 * Leaves the app from the main screen after the second back press: the task's activities are
 * finished and the process ends.
 */
object AppExitHelper {
    fun exitApp(activity: Activity) {
        activity.finishAffinity()
        Process.killProcess(Process.myPid())
    }
}
