package rx

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler

/**
 * The scheduler that delivers results to the UI: Android's main thread.
 */
object SchedulerProvider {

    @JvmStatic
    fun mainThread(): Scheduler = AndroidSchedulers.mainThread()
}
