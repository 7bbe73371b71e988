/*
 * Sends one projection command, chosen by the action string, to the server. The constructor fills
 * the inherited properties, and the map is built from the base builders once, at construction.
 * execution then looks up the action and sends its entity through the API client, handing the
 * subscription to the caller's CompositeDisposable.
 */
package com.cn.zenlerix.cloudrefersclassroom.other.touping

import com.cn.zenlerix.cloudrefersclassroom.bean.ProjectionScreenEntity
import com.cn.zenlerix.cloudrefersclassroom.utilts.ApiClient
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.subscribeWithTransform
import io.reactivex.rxjava3.disposables.CompositeDisposable

class ProjectionScreenService(
    override val courseRole: String,
    override val classId: Int,
    override val pageNo: Int,
    override val pageSize: Int,
    override val duration: Int,
    private val action: String
) : ProjectionScreenBase() {

    /**
     * Each key equals the action string its builder sets, so looking up action returns the entity
     * carrying that same action. All seventeen entities are built here even though execution sends
     * at most one. The constructor properties are already assigned when this initializer runs.
     */
    private val serviceAction: LinkedHashMap<String, ProjectionScreenEntity> = linkedMapOf(
        "res" to this.createResEntity(),
        "up" to this.createUpEntity(),
        "down" to this.createDownEntity(),
        "zoomIn" to this.createZoomInEntity(),
        "zoomOut" to this.createZoomOutEntity(),
        "nextAni" to this.createNextAniEntity(),
        "preAni" to this.createPreAniEntity(),
        "nextPage" to createNextPageEntity(),
        "prePage" to this.createPrePageEntity(),
        "play" to this.createPlayEntity(),
        "pause" to this.createPauseEntity(),
        "forward" to this.createForwardEntity(),
        "rewind" to this.createRewindEntity(),
        "turnUp" to this.createTurnUpEntity(),
        "turnDown" to this.createTurnDownEntity(),
        "end" to this.createEndEntity(),
        "stop" to this.createStopEntity(),
    )

    /**
     * An action missing from the map sends nothing and reports nothing. For a known action, the
     * request subscription is handed to disposable, which the caller owns.
     */
    fun execution(disposable: CompositeDisposable) {
        if (this.serviceAction.containsKey(action)) {
            // serviceAction[action] is non-null here because containsKey was checked first and the
            // map holds no null values.
            val observable = ApiClient.getInstance().retrofit.operateProjection(
                serviceAction[action]
            )
            // The result is ignored; both the success and the error handlers do nothing
            addToDisposable(subscribeWithTransform(observable, { it }, {}, {}), disposable)
        }
    }

}
