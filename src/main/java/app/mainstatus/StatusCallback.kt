/*
 * Runs one of the status fragment's callbacks, chosen by type. Most types forward to a fragment
 * method. Type 0 reports whether the fragment is resumed, types 10 to 12 handle the banner, and
 * all remaining types build and play the door, hood, sunroof and trunk animation. Types 0 and 10
 * are also built inside other branches, and every branch except 0 returns Unit.
 */
package app.mainstatus

import android.view.View
import app.animation.StatusAnimation
import app.locale.FeatureFlags
import hmns.global.ui.pages.main.status.UxMainStatusFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

/** Callbacks of the status fragment; [type] selects which one this instance runs. */
class StatusCallback(
    private val owner: UxMainStatusFragment,
    private val type: Int,
) : (Any?) -> Any {
    override fun invoke(it: Any?): Any = when (type) {
        0 -> {
            owner.isResumed
        }
        1 -> {
            // Because it is Any?, only a Boolean true passes this check; null or any other value
            // leaves the title unchanged.
            if (it == true) {
                owner.binding!!.titleText.text = if (FeatureFlags.isNewTextEnabled) {
                    owner.getString(hmns.global.ui.R.string.main_status_update_ended_charge_only)
                } else {
                    owner.getString(hmns.global.ui.R.string.main_status_update_ended)
                }
            }
            Unit
        }
        2 -> {
            owner.onTrunkClicked()
            Unit
        }
        3 -> {
            owner.onHoodClicked()
            Unit
        }
        4 -> {
            owner.onDoorsClicked()
            Unit
        }
        5 -> {
            owner.hideFeatureCards()
            Unit
        }
        6 -> {
            owner.refreshData()
            Unit
        }
        7 -> {
            owner.loadData()
            Unit
        }
        8 -> {
            owner.hideLoading()
            Unit
        }
        9 -> {
            owner.showLoading()
            Unit
        }
        10 -> {
            owner.viewModel.bannerShown.postValue(it as Boolean)
            Unit
        }
        11 -> {
            // The banner reports its shown state back through type 10, which posts it to
            // bannerShown; a null status is passed through unchanged.
            owner.binding!!.bannerView.bind(it as BannerStatus?, StatusCallback(owner, 10))
            Unit
        }
        12 -> {
            // Only a visible banner is dismissed. After that, handleStatus runs with the current
            // banner type, or with null when no status is set.
            if (owner.binding!!.bannerView.visibility == View.VISIBLE) {
                owner.binding!!.bannerView.dismiss(AlertResetAction(owner, 1))
                owner.handleStatus(owner.viewModel.bannerStatus.value?.type)
            }
            Unit
        }
        13 -> {
            val status = owner.viewModel.bannerStatus.value
            // Weather is refreshed only when a banner status exists and carries a warning.
            if (status != null && status.warning != null) {
                owner.updateWeather()
            }
            Unit
        }
        else -> {
            val status = it as AnimationStatus?
            owner.statusJob?.dispose()
            if (status != null) {
                // Subscribes the animation only once; isActive stops later calls from subscribing
                // again.
                if (!owner.isActive) {
                    owner.statusAnimation.subscribeStatus()
                    owner.isActive = true
                }
                val animation = owner.statusAnimation
                val fragment = animation.fragment as UxMainStatusFragment
                // one frame list per moving part, from the last shown state to the new one
                val frames = ArrayList<List<*>>()
                frames.add(StatusAnimation.filterList(animation.doorFrontLeftFlow, fragment.animationStatus?.doorFrontLeft == true, status.doorFrontLeft))
                frames.add(StatusAnimation.filterList(animation.doorFrontRightFlow, fragment.animationStatus?.doorFrontRight == true, status.doorFrontRight))
                frames.add(StatusAnimation.filterList(animation.doorBackLeftFlow, fragment.animationStatus?.doorBackLeft == true, status.doorBackLeft))
                frames.add(StatusAnimation.filterList(animation.doorBackRightFlow, fragment.animationStatus?.doorBackRight == true, status.doorBackRight))
                frames.add(StatusAnimation.filterList(animation.hoodFlow, fragment.animationStatus?.hood == true, status.hood))
                val addSunroofFrames = StatusListAdder(animation, fragment, status, frames)
                // Sunroof frames are added only while an animation is running, and they go before
                // the trunk list.
                if (fragment.isAnimationRunning()) {
                    addSunroofFrames()
                }
                frames.add(StatusAnimation.filterList(animation.trunkFlow, fragment.animationStatus?.trunk == true, status.trunk))
                // the animation runs as long as the longest frame list, at least one frame
                var frameCount = 1
                for (list in frames) {
                    if (frameCount < list.size) {
                        frameCount = list.size
                    }
                }
                // Checks on each frame that the fragment is still resumed, so takeWhile ends
                // playback once it is not.
                val stillResumed = StatusCallback(fragment, 0)
                // Emits frame indices on the io scheduler and turns each index into drawables
                // across all lists. The frames go to handleAnimationFrame on the main thread, and
                // the job is also held in compositeDisposable.
                owner.statusJob = Observable.range(0, frameCount)
                    .subscribeOn(Schedulers.io())
                    .flatMap { index ->
                        animation.getDrawableFor(frames, index)
                    }.concatMap { frame ->
                        Observable.just(frame)
                    }.observeOn(AndroidSchedulers.mainThread()).takeWhile { frame ->
                        stillResumed(frame) as Boolean
                    }.doFinally {
                        // Runs on completion, error or disposal, so the new status becomes the
                        // baseline for the next diff even if playback was cut short.
                        fragment.animationStatus = status
                    }.subscribeBy(
                        onError = { error -> error.printStackTrace() },
                        onNext = animation::handleAnimationFrame
                    ).also { disposable ->
                        fragment.compositeDisposable.add(disposable)
                    }
            }
            Unit
        }
    }
}
