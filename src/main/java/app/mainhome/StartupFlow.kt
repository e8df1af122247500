/*
 * Runs startup checks as a first-in, first-out queue of InitStep values, taking one step per call.
 * Callers fill steps, then call checkFlowNext, proceed or start. Each call polls the head and does
 * one of three things: it emits a step to flowSubject, starts an Rx request whose FlowCallback
 * handlers are tracked in disposables, or falls through to the next step. A step that starts a
 * request returns at once, leaving the rest of the queue for a later call. Both the timeout task
 * and the FINISH step end the flow by emitting FINISH. getInstance gives the shared instance.
 */
package app.mainhome

import android.app.PendingIntent
import android.content.Context
import android.content.SharedPreferences
import callbacks.LambdaConsumer
import app.locale.FeatureFlags
import app.dispatch.ServiceBundle
import disposables.DisposableGroup
import hmns.global.mobile.application.MyApplication
import hmns.global.mobile.repositories.UserRepository
import mappers.LambdaFunction
import operators.SingleChain
import app.push.PushRegistrar
import io.reactivex.rxjava3.core.Single as SingleTask
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as MainThreadSchedulers
import app.settings.AppSettings
import subjects.StateSubject
import util.logDebug
import app.viewmodel6.NaviSettingsViewModel
import app.viewmodel6.ProfileViewModel
import app.viewmodel6.VehicleViewModel2
import java.util.LinkedList

class StartupFlow(context: Context) {
    /**
     * Every subscription started by an async step is added here so that all of them can be
     * disposed together.
     */
    val disposables = DisposableGroup(0)
    val appSetting: AppSettings
    val mobileRepository: UserRepository
    val statusRepository: PushRegistrar
    val vehicleRepository: ProfileViewModel
    val serviceRepository: VehicleViewModel2
    val appRepository: NaviSettingsViewModel

    /**
     * When set, step 0 emits PUSH_ACTION and replaces the whole queue with FINISH; when null, step
     * 0 falls through.
     */
    var pushIntent: PendingIntent? = null
    /**
     * When set, step 1 emits WIDGET_ACTION and stops, but keeps the rest of the queue; when null,
     * step 1 falls through.
     */
    var widgetIntent: PendingIntent? = null

    init {
        // ServiceBundle receives the application context, not the context passed in. An
        // application that isn't MyApplication throws ClassCastException here and in the three
        // view-model constructors below.
        val bundle = ServiceBundle.getInstance(context.applicationContext as MyApplication)
        appSetting = bundle.appSetting as AppSettings
        mobileRepository = UserRepository(bundle)
        statusRepository = PushRegistrar(bundle)
        vehicleRepository = ProfileViewModel(context.applicationContext as MyApplication)
        serviceRepository = VehicleViewModel2(context.applicationContext as MyApplication)
        appRepository = NaviSettingsViewModel(context.applicationContext as MyApplication)
    }

    /**
     * Every emission from checkFlowNext and the timeout task goes through this field. After
     * stepSubject replaces it, later emissions reach only the new subject.
     */
    var flowSubject: io.reactivex.rxjava3.subjects.Subject<InitStep> = StateSubject<InitStep>()

    /** The step subject under the name the home screen uses; it replaces it on each new view. */
    var stepSubject: io.reactivex.rxjava3.subjects.Subject<InitStep>
        get() = flowSubject
        set(value) {
            flowSubject = value
        }

    /** Ends the flow when it runs (a timer may schedule it); the home screen cancels it. */
    var timeoutTask: java.util.TimerTask = newTimeoutTask()

    /**
     * Each call builds a new TimerTask; a single TimerTask object can be scheduled on a
     * java.util.Timer at most once.
     */
    private fun newTimeoutTask() = object : java.util.TimerTask() {
        override fun run() {
            // The queue is emptied first, so a later checkFlowNext finds nothing and only logs
            // instead of starting more steps after FINISH.
            checkFlowStack.clear()
            flowSubject.onNext(InitStep.FINISH)
        }
    }

    /**
     * checkFlowNext and the timeout task both change this queue; poll takes from the head and add
     * appends at the tail.
     */
    val checkFlowStack = LinkedList<InitStep>()

    /** The queued steps, under the name the home screen fills them by. */
    val steps: LinkedList<InitStep> get() = checkFlowStack

    /** Runs the next queued step (see [checkFlowNext]). */
    fun proceed() = checkFlowNext()

    /** The same, under the name the widget's remote command result continues the flow by. */
    fun start() = checkFlowNext()

    /**
     * The method recurses only after a step that starts nothing, so the recursion depth is at most
     * the number of queued steps.
     */
    fun checkFlowNext() {
        val stack = checkFlowStack
        logDebug("checkFlowNext is checkFlowStack = $stack")
        if (!stack.isEmpty()) {
            val checkFlowStep = stack.poll() ?: return
            logDebug("checkFlowNext is checkFlowStack.poll() = $checkFlowStep")

            // Steps are handled by their position in InitStep; a step that does not
            // start any work falls through to the next one.
            when (checkFlowStep.ordinal) {
                // Example: with the first step, the second step and FINISH queued and pushIntent
                // set, this emits PUSH_ACTION and leaves only FINISH, so the widget step is
                // dropped.
                0 -> if (pushIntent != null) {
                    logDebug("checkFlowNext onNext(InitStep.PUSH_ACTION)")
                    flowSubject.onNext(InitStep.PUSH_ACTION)

                    stack.clear()
                    stack.add(InitStep.FINISH)
                    return
                }

                1 -> if (widgetIntent != null) {
                    logDebug("checkFlowNext onNext(InitStep.WIDGET_ACTION)")
                    flowSubject.onNext(InitStep.WIDGET_ACTION)
                    return
                }

                2 -> {
                    // The third zip argument combines the two results. With no observeOn, both
                    // consumers run on whichever thread the zip emits on; step 4 below zips the
                    // same sources and handles them with StepConsumer.
                    disposables.add(
                        SingleTask.zip(
                            serviceRepository.loadPendingState(),
                            vehicleRepository.profileRepository.getUserProfile(),
                            com.google.firebase.messaging.k_2(8)
                        ).subscribe(
                            LambdaConsumer(FlowCallback(this, 12), 22),
                            LambdaConsumer(FlowCallback(this, 13), 26)
                        )
                    )
                    return
                }

                // A missing skin_guide_need_show key counts as true, so this step runs by default;
                // a stored false logs and falls through.
                3 -> if ((appSetting.preferences as SharedPreferences).getBoolean("skin_guide_need_show", true)) {
                    disposables.add(
                        SingleTask.zip(
                            statusRepository.observeDevice(),
                            mobileRepository.getUserProfile(),
                            com.google.firebase.messaging.k_2(9)
                        ).observeOn(MainThreadSchedulers.mainThread())
                            .subscribe(
                                LambdaConsumer(FlowCallback(this, 14), 27),
                                LambdaConsumer(FlowCallback(this, 15), 28)
                            )
                    )
                    return
                } else {
                    logDebug("checkFlowNext appSetting.isSkinGuideNeedShow is false.")
                }

                4 -> {
                    disposables.add(
                        SingleTask.zip(
                            serviceRepository.loadPendingState(),
                            vehicleRepository.profileRepository.getUserProfile(),
                            com.google.firebase.messaging.k_2(10)
                        ).subscribe(
                            StepConsumer(FlowCallback(this, 16), 0),
                            StepConsumer(FlowCallback(this, 17), 1)
                        )
                    )
                    return
                }

                5 -> {
                    disposables.add(
                        vehicleRepository.profileRepository.getUserProfile()
                            .observeOn(MainThreadSchedulers.mainThread())
                            .subscribe(
                                StepConsumer(FlowCallback(this, 0), 2),
                                LambdaConsumer(FlowCallback(this, 1), 29)
                            )
                    )
                    return
                }

                6 -> {
                    // syncAccountInfo has no observeOn, so its consumers run on the thread the
                    // request emits on.
                    disposables.add(
                        serviceRepository.syncAccountInfo().subscribe(
                            StepConsumer(FlowCallback(this, 2), 3),
                            StepConsumer(FlowCallback(this, 3), 4)
                        )
                    )
                    return
                }

                // The step is skipped in demo mode or when isCenterUserProfile is false, and
                // either case falls through to the next step.
                7 -> if (!FeatureFlags.isDemoMode && appSetting.isCenterUserProfile()) {
                    val zipped = SingleTask.zip(
                        statusRepository.observeDevice(),
                        mobileRepository.getUserProfile(),
                        com.google.firebase.messaging.k_2(11)
                    )
                    // The zipped result passes through two nested SingleChain stages built on
                    // FlowCallback codes 4 and 5. A third stage using k_2(12) follows before the
                    // result moves to the main thread.
                    val chained = SingleChain(
                        SingleChain(zipped, LambdaFunction(FlowCallback(this, 4), 17), 0),
                        LambdaFunction(FlowCallback(this, 5), 18),
                        0
                    )
                    disposables.add(
                        SingleChain(chained, com.google.firebase.messaging.k_2(12), 0)
                            .observeOn(MainThreadSchedulers.mainThread())
                            .subscribe(
                                StepConsumer(FlowCallback(this, 6), 5),
                                StepConsumer(FlowCallback(this, 7), 6)
                            )
                    )
                    return
                }

                // Steps 8 and 9 both reload the user profile on the main thread and differ only in
                // their FlowCallback codes.
                8 -> {
                    disposables.add(
                        vehicleRepository.profileRepository.getUserProfile()
                            .observeOn(MainThreadSchedulers.mainThread())
                            .subscribe(
                                LambdaConsumer(FlowCallback(this, 8), 21),
                                LambdaConsumer(FlowCallback(this, 9), 23)
                            )
                    )
                    return
                }

                9 -> {
                    disposables.add(
                        vehicleRepository.profileRepository.getUserProfile()
                            .observeOn(MainThreadSchedulers.mainThread())
                            .subscribe(
                                LambdaConsumer(FlowCallback(this, 10), 24),
                                LambdaConsumer(FlowCallback(this, 11), 25)
                            )
                    )
                    return
                }

                10 -> {
                    logDebug("checkFlowNext onNext(InitStep.FINISH)")
                    // FINISH is emitted and the call stops; anything queued after it stays until a
                    // later call.
                    flowSubject.onNext(InitStep.FINISH)
                    return
                }

                else -> return
            }
            // This line is reached only by steps 0, 1, 3 and 7 when their condition fails. The
            // else branch returns before it, so an ordinal above 10 halts the flow.
            checkFlowNext()
        } else {
            logDebug("checkFlowNext is Empty.")
        }
    }

    companion object {
        @Volatile
        @JvmField
        var instance: StartupFlow? = null

        /**
         * defaultLock is an ItemAction, and getInstance passes the given context on to its
         * getInstance.
         */
        @JvmField
        val defaultLock = ItemAction()

        /** The startup flow of the app, made on first use. */
        @JvmStatic
        fun getInstance(context: Context): StartupFlow = defaultLock.getInstance(context)
    }
}
