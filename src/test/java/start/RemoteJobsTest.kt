package start

import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.ServiceBundle
import app.main2.ColorScheme
import app.main2.HomeItem
import app.mainstatus.LockStatusItem
import app.remote.model.DeviceFeature
import app.remote.model.RemoteItem
import app.ui.binding.CalculatorKeypadBinding
import app.ui.binding.LottieBinding
import app.ui.binding.SeekBarPanelBinding
import climate.ClimateRequestFactory
import hmns.global.mobile.R
import hmns.global.mobile.pages.emergencyremotecontrol.EmergencyRemoteControlActivity
import hmns.global.mobile.pages.main.MainActivity
import hmns.global.mobile.pages.main.MainFragment
import hmns.global.mobile.pages.main.MainHomeFragment
import hmns.global.mobile.pages.main.MainRemoteFragment
import hmns.global.mobile.pages.main.home.valet.MainHomeValetActivity
import hmns.global.mobile.pages.main.home.valet.MainHomeValetFragment
import hmns.global.mobile.pages.main.remote.airpurifier.MainRemoteOemAvntAirPurifierActivity
import hmns.global.mobile.pages.main.remote.alvifen.MainRemoteAlviFenActivity
import hmns.global.mobile.pages.main.remote.defrost.MainRemoteDefrostActivity
import hmns.global.mobile.pages.main.remote.engine.MainObsaRoStartHoldTimeActivity
import hmns.global.mobile.pages.main.remote.seat.MainRemoteSeatActivity
import hmns.global.mobile.pages.main.remote.seat.MainRemoteSeatFragment
import hmns.global.mobile.pages.password.PasswordDialogFragment
import hmns.global.mobile.pages.main.more.appsetting.AppSettingActivity
import hmns.global.mobile.pages.main.more.appsetting.AppSettingFragment
import binding.AppSettingBindingImpl
import hmns.global.mobile.pages.vehicleselect.VehicleInfoFragment
import hmns.global.mobile.pages.widget.RemoteWidget
import hmns.global.mobile.repositories.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import stub.server.ApiState
import valet.ActiveState

/** Remote commands from the remote tab, with the PIN. */
@RunWith(RobolectricTestRunner::class)
class RemoteJobsTest : AppStart() {
    lateinit var main: ActivityController<MainActivity>
    val mainFragment: MainFragment get() = main.get().currentFragment as MainFragment

    /** From the launch through the vehicle choice ([index] on the list) to the main screen. */
    private fun mainScreen(index: Int) {
        val select = open(logIn()!!)
        val cars = servers.api.state.usersByEmail.getValue("driver@example.com").vehicleIds.size
        val list = waitFor { find(select.window.decorView, RecyclerView::class.java)?.takeIf { it.childCount == cars } }!!
        list.getChildAt(index).performClick()
        (open(nextScreen()!!) as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<VehicleInfoFragment>().single().getBinding().confirmButton.performClick()
        main = Robolectric.buildActivity(MainActivity::class.java, nextScreen()).setup()
        screen = main.get()
    }

    /** The main screen's tab [tab]: the tab asks for the main screen again with its page, which it gets as a new intent. */
    private fun openTab(tab: Int) {
        waitFor { mainFragment.binding.tabLayout.getTabAt(tab) }!!.select()
        main.newIntent(nextScreen())
    }

    /** The remote tab's row of the command titled [title] (the tab opened first, unless it shows). */
    private fun remoteRow(title: Int): LottieBinding {
        if (mainFragment.binding.tabLayout.selectedTabPosition != 1) openTab(1)
        val remote = mainFragment.getPageFragment(1) as MainRemoteFragment
        val text = app.getString(title)
        return waitFor {
            val list = remote.binding.recyclerList
            (0 until list.childCount).map { androidx.databinding.DataBindingUtil.getBinding<LottieBinding>(list.getChildAt(it))!! }
                .firstOrNull { it.label.text.toString() == text }
        } ?: throw AssertionError("no remote row \"$text\"")
    }

    /** Types [pin] on the PIN pad the command (or the screen of [pages]) asks for. */
    private fun givePin(pin: String, pages: () -> androidx.fragment.app.FragmentManager = { mainFragment.childFragmentManager }) {
        val pad = waitFor { pages().findFragmentByTag("password_dialog") as? PasswordDialogFragment }!!
        val keys = (pad.binding as CalculatorKeypadBinding).run {
            listOf(number0Button, number1Button, number2Button, number3Button, number4Button,
                number5Button, number6Button, number7Button, number8Button, number9Button)
        }
        pin.forEach { (keys[it - '0'] as View).performClick(); waitFor { true } }
    }

    private val ev get() = servers.api.state.vehicles.getValue(servers.api.state.usersByEmail.getValue("driver@example.com").vehicleIds[0])
    private val car get() = servers.api.state.vehicles.getValue(servers.api.state.usersByEmail.getValue("driver@example.com").vehicleIds[1])

    /**
     * A third car of the driver's on the stand-in server: a fuel-cell car (FV), the one car type whose engine start
     * this Europe build offers (with the engine remote, remoteControl 1), with remote heating and the remote air control
     * option; its engine start sends the climate setting's air mode and run time.
     */
    private fun fuelCellCar(): ApiState.Vehicle =
        ApiState.Vehicle("33333333-cccc-4000-8000-000000000003", "VINSTANDIN0000003", "Fuel cell car", "SUV", "FV", "2024", 0).also {
            it.option["remoteHeatControl"] = "0"
            it.option["remoteAlviFenControlOption"] = 1 // the profile's remote air control option, as the app reads it
            servers.api.state.vehicles[it.id] = it
            servers.api.state.usersByEmail.getValue("driver@example.com").vehicleIds.add(it.id)
            // The engine start plays its sound (raw charge_limit_action_0009); Robolectric's player plays what it is told of.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://${app.packageName}/${R.raw.charge_limit_action_0009}"),
                ShadowMediaPlayer.MediaInfo(500, 0))
        }

    /** The phone's stored climate setting: its temperature and defrost. */
    private fun storedClimate(): String =
        (ServiceBundle.getInstance(app).fourth as AppDatabase).getOpenHelper().readableDatabase
            .query("SELECT temperatureValue, defrost FROM ClimateSetting", arrayOf<Any?>())
            .use { if (it.moveToFirst()) it.getFloat(0).toString() + "/" + it.getInt(1) else "" }

    /** The texts a popup shows (its message, or the texts of its own view). */
    private fun texts(view: View): List<String> = when {
        view is TextView && view.isShown && view.text.isNotEmpty() -> listOf(view.text.toString())
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The remote tab's door unlock asks for the PIN, which gives the control token; the car's doors unlock and the
     * sent popup shows. MainActivity's action.remote.LOCK_DOOR then locks them with the token kept (no PIN asked).
     */
    @Test
    fun doorUnlockFromTheRemoteTabWithThePinThenLockByTheAction() {
        mainScreen(1)
        remoteRow(R.string.remote_item_door_un_lock).lottieView.performClick()
        givePin("1234")
        assertEquals(false, waitFor { car.doorLock.takeIf { !it } })
        val sent = alert()
        assertTrue(texts(sent.window!!.decorView).contains(app.getString(R.string.remote_control_handler_080d)))
        sent.dismiss()
        // Nothing asks for the status after the command; the home tab, shown again, fetches it: its lock shows unlocked.
        openTab(0)
        assertEquals(false, waitFor {
            (mainFragment.getPageFragment(0) as MainHomeFragment).viewModel.controlLiveData.value
                ?.filterIsInstance<LockStatusItem>()?.firstOrNull()?.onOff?.takeIf { !it }
        })

        Thread.sleep(3000) // a command within 3 s of the last one is refused (RemoteCommandController.checkPollingCooldown)
        main.newIntent(Intent(app, MainActivity::class.java).setAction("action.remote.LOCK_DOOR"))
        assertEquals(true, waitFor { car.doorLock.takeIf { it } })
        assertNull(mainFragment.childFragmentManager.findFragmentByTag("password_dialog"))
    }

    /**
     * App settings' biometric login switch asks the system's biometric prompt, then the PIN, which the server
     * verifies; the app stores it with biometrics on (the user's BiometricInfo row). A command then asks the biometric
     * prompt instead of the PIN pad; the finger answered, the stored PIN gets the control token and the doors unlock on
     * the server.
     */
    @Test
    fun doorUnlockWithBiometricsInsteadOfThePin() {
        mainScreen(1)
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val settings = (open(Intent(app, AppSettingActivity::class.java)) as FragmentActivity).supportFragmentManager.fragments.first() as AppSettingFragment
        (settings.binding as AppSettingBindingImpl).secondRowContent.switchView.performClick()
        val prompt = waitFor { ShadowBiometricPrompt.getCurrentPrompt() }!!
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        givePin("1234") { settings.childFragmentManager }
        val userId = servers.api.state.usersByEmail.getValue("driver@example.com").id
        assertEquals("1234", waitFor { (ServiceBundle.getInstance(app).fourth as AppDatabase).getOpenHelper().readableDatabase
            .query("SELECT pin FROM BiometricInfo WHERE user_id = ? AND biometric_on = 1", arrayOf<Any?>(userId))
            .use { if (it.moveToFirst()) it.getString(0) else null } })
        // Back on the main screen (the settings closed), once the control token the PIN gave has run out.
        (ServiceBundle.getInstance(app).fourth as AppDatabase).getOpenHelper().writableDatabase.execSQL("DELETE FROM ControlToken")
        main.pause().resume()
        screen = main.get()
        remoteRow(R.string.remote_item_door_un_lock).lottieView.performClick()
        waitFor { ShadowBiometricPrompt.getCurrentPrompt()?.takeIf { it !== prompt } }!!
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        assertEquals(false, waitFor { car.doorLock.takeIf { !it } })
        assertNull(mainFragment.childFragmentManager.findFragmentByTag("password_dialog"))
    }

    /** The remote widget's lock button (biometrics off) hands the command to the open main screen, which asks the PIN. */
    @Test
    fun theWidgetsLockButtonAsksThePinOnTheMainScreen() {
        mainScreen(1)
        car.doorLock = false
        RemoteWidget().getCommandIntent(app, RemoteItem.LOCK_DOOR).send()
        main.newIntent(waitFor { nextScreen() }!!.also { assertEquals("action.widget.REMOTE", it.action) })
        givePin("1234")
        assertEquals(true, waitFor { car.doorLock.takeIf { it } })
    }

    /**
     * A wrong PIN is refused by the server (4003, with the attempts left), which the popup tells; the doors stay
     * as they were.
     */
    @Test
    fun aWrongPinShowsTheServersRefusal() {
        mainScreen(1)
        remoteRow(R.string.remote_item_door_un_lock).lottieView.performClick()
        givePin("9999")
        val refused = alert()
        assertTrue(texts(refused.window!!.decorView).contains(app.getString(R.string.error_pin_invalid, 0, servers.api.state.pinMaxAttempts - 1)))
        assertTrue(car.doorLock)
        assertEquals(1, servers.api.state.usersByEmail.getValue("driver@example.com").pinFailures)
    }

    /** A command the car refuses (charging with no cable plugged in, 5131) shows the server's reason. */
    @Test
    fun chargingWithoutTheCableShowsTheRefusal() {
        ev.batteryPlugin = 0
        mainScreen(0)
        remoteRow(R.string.remote_item_charge_start).lottieView.performClick()
        givePin("1234")
        assertTrue(texts(alert().window!!.decorView).contains("Charging cable is not connected"))
        assertFalse(ev.charging)
    }

    /**
     * A car over its daily maximum of remote commands (one a day here, one run today) is refused by the server
     * (5091, vehicle.control.daily.maximum.exceeded): the remote tab's popup shows the server's reason. The one branch
     * naming the code, the splash's error popup, handles only the start-up's version, device and profile requests.
     */
    @Test
    fun aCommandOverTheDailyMaximumShowsTheRefusal() {
        car.dailyControlLimit = 1
        servers.api.state.records.add(ApiState.Record(null, car.id, "door/lock", "success", "Remote door lock", "remote"))
        mainScreen(1)
        remoteRow(R.string.remote_item_door_un_lock).lottieView.performClick()
        givePin("1234")
        assertTrue(texts(alert().window!!.decorView).contains("The daily maximum of remote commands is exceeded"))
        assertTrue(car.doorLock)
    }

    /**
     * On the remote tab the EV's climate card takes a temperature step (its slider's + button, saved in the
     * phone's ClimateSetting) and its defrost row opens the defrost screen, whose front defrost is switched on (kept
     * when the screen is left); the climate start row then sends that setting with the command, the PIN first: the
     * car's climate runs with the temperature and defrost it was sent.
     */
    @Test
    fun climateStartSendsTheCardsTemperatureAndDefrost() {
        mainScreen(0)
        val start = remoteRow(R.string.remote_item_climate_start)
        val card = (mainFragment.getPageFragment(1) as MainRemoteFragment).binding
        val slider = waitFor { card.sliderView.takeIf { it.isShown } }!!
        // The card starts from the stored setting: its default 24.0 after the vehicle choice.
        val before = slider.progress
        assertEquals(24f, before)
        val panel = androidx.databinding.DataBindingUtil.getBinding<SeekBarPanelBinding>(slider.getChildAt(0))!!
        val plus = panel.nextButton
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            plus.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 1f, 1f, 0)); waitFor { true }
        }
        assertEquals(before + 0.5f, slider.progress)
        assertEquals("24.5", panel.valueTextView.text.toString())

        waitFor { card.sectionOne.h.takeIf { it.isShown } }!!.performClick()
        main.pause()
        val defrost = Robolectric.buildActivity(MainRemoteDefrostActivity::class.java, nextScreen()).setup()
        val front = waitFor { find(defrost.get().window.decorView, RecyclerView::class.java)?.getChildAt(0) }!!
        front.performClick()
        defrost.get().onBackPressedDispatcher.onBackPressed()
        assertTrue(waitFor { defrost.get().isFinishing.takeIf { it } }!!)
        defrost.pause().stop().destroy()
        main.resume()
        waitFor { storedClimate().takeIf { it == "${slider.progress}/1" } } // the screens save in the background

        start.lottieView.performClick()
        givePin("1234")
        assertEquals(true, waitFor { ev.airCtrlOn.takeIf { it } })
        assertTrue(ev.defrost)
        assertEquals(ClimateRequestFactory.createFormatter("EV", 1).formatHigh(slider.progress), ev.airTemp)
        alert()
    }

    /** The EV's horn and lights row asks to confirm first; its OK sends the command (the PIN first) to the car. */
    @Test
    fun hornAndLightsAfterTheConfirmation() {
        mainScreen(0)
        remoteRow(R.string.remote_item_horn_light).lottieView.performClick()
        alert(app.getString(R.string.remote_command_confirm, app.getString(R.string.remote_item_horn_light)))
            .press(android.content.DialogInterface.BUTTON_POSITIVE)
        givePin("1234")
        val records = servers.api.state.records
        assertEquals(true, waitFor { synchronized(records) { records.any { it.action.startsWith("horn") } }.takeIf { it } })
    }

    /** Sends the command of the remote tab's row titled [title] (the PIN first when [pin]). */
    private fun send(title: Int, pin: Boolean = false) {
        remoteRow(title).lottieView.performClick()
        if (pin) givePin("1234")
    }

    /** Closes the popup of a command sent, and waits out the 3 s after it in which the next is refused. */
    private fun sent() {
        alert().dismiss()
        Thread.sleep(3000)
    }

    /**
     * With window control on its profile (windowSafetyOption 1), the EV's remote tab offers the windows: open
     * opens them on the car, close closes them.
     */
    @Test
    fun windowsOpenAndCloseWhereTheCarOffersThem() {
        ev.option["windowSafetyOption"] = 1
        mainScreen(0)
        send(R.string.remote_item_window_open, pin = true)
        assertEquals(1, waitFor { ev.windowOpen[0].takeIf { it == 1 } })
        sent()
        send(R.string.remote_item_window_close)
        assertEquals(0, waitFor { ev.windowOpen[0].takeIf { it == 0 } })
    }

    /**
     * The EV in app mode EV5 with the frunk, charge-port door and battery conditioning options: the frunk
     * opens, the charge-port door opens, battery conditioning starts on the car.
     */
    @Test
    fun frunkChargePortAndBatteryConditioningOfAnEv5() {
        ev.appMode = "EV5"
        ev.option["frunkOption"] = 1
        ev.option["batteryPreconditioningOption"] = 2
        ev.serviceOption["chargePortDoorOption"] = 1
        mainScreen(0)
        send(R.string.remote_item_frunk_open, pin = true)
        assertEquals(true, waitFor { ev.hoodOpen.takeIf { it } })
        sent()
        send(R.string.remote_item_charge_port_door_open)
        assertEquals(1, waitFor { ev.chargePortDoorOpen.takeIf { it == 1 } })
        sent()
        send(R.string.remote_item_battery_conditioning_start)
        assertEquals(true, waitFor { ev.batteryPreconditioning.takeIf { it } })
    }

    /**
     * The valet push's popup (`notification/valet/trigger`, 805, while the main screen runs) opens the valet screen
     * on its event button; the screen shows the car's valet status from the server; its start button turns valet mode on
     * with the control token kept from a command before (the screen's own view-model has no PIN pad to ask), and the
     * screen shows the server's new status.
     */
    @Test
    fun valetModeStartsFromTheValetScreen() {
        mainScreen(0)
        send(R.string.remote_item_door_un_lock, pin = true)
        assertEquals(false, waitFor { ev.doorLock.takeIf { !it } })
        sent()
        Robolectric.buildService(hmns.global.mobile.push.PushMessagingService::class.java).create().get().handleIntent(
            Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("google.message_id", "valet-1")
                .putExtra("appLink", "ccapp://notification/valet/trigger").putExtra("title", "Valet")
                .putExtra("body", "Valet mode was triggered.").putExtra("msgId", "m-valet"))
        open(nextScreen()!!)
        alert("Valet mode was triggered.").press(android.content.DialogInterface.BUTTON_POSITIVE)
        val intent = nextScreen()!!
        assertEquals(MainHomeValetActivity::class.java.name, intent.component!!.className)
        main.pause()
        val screen = (open(intent) as MainHomeValetActivity).currentFragment as MainHomeValetFragment
        assertEquals(ActiveState.DeActive, waitFor { screen.viewModel.valetInfo.d() }!!.mode)
        screen.binding.startButton.performClick()
        assertEquals(0, waitFor { ev.valetMode.takeIf { it == 0 } })
        assertEquals(ActiveState.Parking, waitFor { screen.viewModel.valetInfo.d()?.takeIf { it.mode == ActiveState.Parking } }?.mode)
    }

    /**
     * The EV reports its hazard lights left on; with the control token kept from a command before, the emergency
     * lamps screen (opened by the remote tab's lamp banner) lists the hazard lights, whose send button switches them
     * off on the car.
     */
    @Test
    fun hazardLightsOffFromTheEmergencyLampsScreen() {
        ev.hazardStatus = 1
        mainScreen(0)
        send(R.string.remote_item_door_un_lock, pin = true)
        assertEquals(false, waitFor { ev.doorLock.takeIf { !it } })
        sent()
        // The remote tab's banner tells of the lamp left on; its tap opens the lamps' screen.
        waitFor { (mainFragment.getPageFragment(1) as MainRemoteFragment).binding.mainBanner.takeIf { it.isShown } }!!.performClick()
        val next = waitFor { generateSequence { org.robolectric.Shadows.shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == EmergencyRemoteControlActivity::class.java.name } }!!
        main.pause()
        val lamps = Robolectric.buildActivity(EmergencyRemoteControlActivity::class.java, next).setup()
        val list = waitFor { find(lamps.get().window.decorView, RecyclerView::class.java)?.takeIf { it.childCount > 0 } }!!
        assertEquals(listOf(app.getString(R.string.emergency_remote_hazard_lamp)), (0 until list.childCount).map { find(list.getChildAt(it), TextView::class.java)!!.text.toString() })
        find(list.getChildAt(0), android.widget.Button::class.java)!!.performClick()
        assertEquals(0, waitFor { ev.hazardStatus.takeIf { it == 0 } })
    }

    /** The home remote card's door lock runs as the remote tab's row does: the PIN, the car locked, the sent popup. */
    @Test
    fun theHomeRemoteCardsDoorLockLocksTheCar() {
        car.doorLock = false
        mainScreen(1)
        val list = (mainFragment.getPageFragment(0) as MainHomeFragment).binding.listView
        val icons = waitFor { (0 until list.childCount).firstNotNullOfOrNull { androidx.databinding.DataBindingUtil.getBinding<app.ui.binding.RemoteCardBinding>(list.getChildAt(it)) } }!!.multiIcon
        listOf(icons.labelOneView to icons.animationOneView, icons.labelTwoView to icons.animationTwoView, icons.labelThreeView to icons.animationThreeView)
            .first { it.first.text == app.getString(R.string.remote_item_door_lock) }.second
            .let { tile -> waitFor { tile.takeIf { it.isShown && it.width > 0 } }!! }.performClick()
        givePin("1234")
        assertEquals(true, waitFor { car.doorLock.takeIf { it } })
        alert()
    }

    /**
     * The EV without the CCS2 protocol and with the air purifier option: its home tab (with the purifier card) opens,
     * and the remote tab's climate card shows the purifier row, whose screen shows the purifier on (the climate
     * setting's default) and switches it off (kept in the phone's climate setting); the climate start then sends that:
     * the car's running purifier stops while its climate starts.
     */
    @Test
    fun climateStartSendsTheAirPurifierSwitchedOffOnItsScreen() {
        ev.ccs2 = 0
        ev.option["airPurifier"] = "Y"
        ev.option["airPurifierOption"] = 1
        ev.airPurifierStatus = 1
        mainScreen(0)
        val start = remoteRow(R.string.remote_item_climate_start)
        val card = (mainFragment.getPageFragment(1) as MainRemoteFragment).binding
        waitFor { card.bannerBottomView.h.takeIf { it.isShown } }!!.performClick()
        main.pause()
        val purifier = Robolectric.buildActivity(MainRemoteOemAvntAirPurifierActivity::class.java, nextScreen()).setup()
        val switch = waitFor { find(purifier.get().window.decorView, androidx.appcompat.widget.SwitchCompat::class.java)?.takeIf { it.isChecked } }!!
        switch.performClick()
        waitFor { storedPurifier().takeIf { it == 0 } } // the screen saves in the background
        purifier.pause().stop().destroy()
        main.resume()

        start.lottieView.performClick()
        givePin("1234")
        assertEquals(true, waitFor { ev.airCtrlOn.takeIf { it } })
        assertEquals(0, ev.airPurifierStatus)
    }

    /** The phone's stored climate setting's air purifier control. */
    private fun storedPurifier(): Int =
        (ServiceBundle.getInstance(app).fourth as AppDatabase).getOpenHelper().readableDatabase
            .query("SELECT airPurifierControl FROM ClimateSetting", arrayOf<Any?>())
            .use { if (it.moveToFirst()) it.getInt(0) else -1 }

    /**
     * Heated seats: the EV with heated front seats (three steps, seat option 2) shows the climate card's seats row,
     * whose screen shows the front seats; the driver's seat's heat button takes it one step up, kept in the phone's
     * climate setting when the screen is left; the climate start then sends it: the car gets the driver's seat heating
     * (command 6, step 1; the passenger's seat stays off, 2) with the climate.
     */
    @Test
    fun climateStartSendsTheSeatHeatingChosenOnTheSeatsScreen() {
        ev.option["seatHeaterVent"] = mapOf("flSeatHeat" to 2, "frSeatHeat" to 2, "rlSeatHeat" to 0, "rrSeatHeat" to 0)
        mainScreen(0)
        val start = remoteRow(R.string.remote_item_climate_start)
        val card = (mainFragment.getPageFragment(1) as MainRemoteFragment).binding
        waitFor { card.sectionTwo.h.takeIf { it.isShown } }!!.performClick()
        main.pause()
        val seats = Robolectric.buildActivity(MainRemoteSeatActivity::class.java, nextScreen()).setup()
        val pad = (seats.get().currentFragment as MainRemoteSeatFragment).binding.remoteSeat
        val driver = waitFor { pad.flRemoteSeatView.takeIf { it.isShown && pad.rlRemoteSeatView.visibility != View.VISIBLE } }!!
        driver.binding.hotImageView.performClick()
        seats.pause()
        waitFor { storedSeat().takeIf { it == 6 } } // the screen saves in the background
        seats.stop().destroy()
        main.resume()

        start.lottieView.performClick()
        givePin("1234")
        assertEquals(true, waitFor { ev.airCtrlOn.takeIf { it } })
        assertEquals(mapOf("drvSeatHeatState" to 6, "astSeatHeatState" to 2), ev.seatClimate.toMap())
    }

    /**
     * Heated seats, the seats screen's "all off": the driver's seat heated a step, then all off turns every seat
     * off, which the screen keeps (the driver's seat command 2, off).
     */
    @Test
    fun allOffOnTheSeatsScreenTurnsTheSeatsOff() {
        ev.option["seatHeaterVent"] = mapOf("flSeatHeat" to 2, "frSeatHeat" to 2, "rlSeatHeat" to 0, "rrSeatHeat" to 0)
        mainScreen(0)
        remoteRow(R.string.remote_item_climate_start)
        val card = (mainFragment.getPageFragment(1) as MainRemoteFragment).binding
        waitFor { card.sectionTwo.h.takeIf { it.isShown } }!!.performClick()
        main.pause()
        val seats = Robolectric.buildActivity(MainRemoteSeatActivity::class.java, nextScreen()).setup()
        val screen = seats.get().currentFragment as MainRemoteSeatFragment
        val driver = waitFor { screen.binding.remoteSeat.flRemoteSeatView.takeIf { it.isShown } }!!
        driver.binding.hotImageView.performClick()
        assertEquals(1, driver.getSeatItem().seatViewValue)
        screen.binding.allOffImageView.performClick()
        seats.pause()
        assertEquals(listOf(0, 0), screen.remoteSeatViewList.take(2).map { it.getSeatItem().seatViewValue })
        assertEquals(2, waitFor { storedSeat().takeIf { it == 2 } })
    }

    /** The phone's stored climate setting's front left seat command. */
    private fun storedSeat(): Int =
        (ServiceBundle.getInstance(app).fourth as AppDatabase).getOpenHelper().readableDatabase
            .query("SELECT flSeatOptCmd FROM ClimateSetting", arrayOf<Any?>())
            .use { if (it.moveToFirst()) it.getInt(0) else -1 }

    /**
     * Run time: the fuel-cell car's climate card shows the run time row, whose screen shows the stored run time
     * (2 minutes) in the slider's range, 2 to 10 minutes; its + button adds a minute, kept in the phone's climate
     * setting; the engine start then sends it: the car's engine runs for the 3 minutes it was sent.
     */
    @Test
    fun theEngineStartSendsTheRunTimeChosenOnItsScreen() {
        val car = fuelCellCar()
        mainScreen(2)
        val start = remoteRow(R.string.remote_item_engine_start)
        val card = (mainFragment.getPageFragment(1) as MainRemoteFragment).binding
        waitFor { card.bannerTopView.h.takeIf { it.isShown } }!!.performClick()
        main.pause()
        val runTime = Robolectric.buildActivity(MainObsaRoStartHoldTimeActivity::class.java, nextScreen()).setup()
        val slider = waitFor { find(runTime.get().window.decorView, hmns.global.ui.pages.common.UxClickableSliderView::class.java)?.takeIf { it.progressMin == 2f } }!!
        assertEquals(storedRunTime().toFloat(), slider.progress)
        val plus = androidx.databinding.DataBindingUtil.getBinding<SeekBarPanelBinding>(slider.getChildAt(0))!!.nextButton
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            plus.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 1f, 1f, 0)); waitFor { true }
        }
        assertEquals(3f, slider.progress)
        runTime.pause()
        waitFor { storedRunTime().takeIf { it == 3 } } // the screen saves in the background
        runTime.stop().destroy()
        main.resume()

        start.lottieView.performClick()
        givePin("1234")
        assertEquals(true, waitFor { car.engine.takeIf { it } })
        assertEquals(3, car.runTime)
    }

    /**
     * Air mode: the fuel-cell car's climate card shows the air mode row, whose screen shows the stored mode (on) and
     * switches the air off, kept in the phone's climate setting; the engine start then sends it: the car's engine runs
     * with its air control off.
     */
    @Test
    fun theEngineStartSendsTheAirModeChosenOnItsScreen() {
        val car = fuelCellCar()
        mainScreen(2)
        val start = remoteRow(R.string.remote_item_engine_start)
        val card = (mainFragment.getPageFragment(1) as MainRemoteFragment).binding
        waitFor { card.bannerMiddleView.h.takeIf { it.isShown } }!!.performClick()
        main.pause()
        val air = Robolectric.buildActivity(MainRemoteAlviFenActivity::class.java, nextScreen()).setup()
        val group = air.get().findViewById<android.widget.RadioGroup>(R.id.air_control_group)
        waitFor { group.takeIf { it.checkedRadioButtonId == R.id.air_control_on_button } }!!
        air.get().findViewById<View>(R.id.air_control_off_button).performClick()
        waitFor { storedAirMode().takeIf { it == 0 } } // the screen saves in the background
        air.pause().stop().destroy()
        main.resume()

        start.lottieView.performClick()
        givePin("1234")
        assertEquals(true, waitFor { car.engine.takeIf { it } })
        assertFalse(car.airCtrlOn)
    }

    /**
     * The fuel-cell car (remote heating, no manual air control, no PTC) lists the defrost once among its climate
     * options on the remote tab, next to the heated defrost.
     */
    @Test
    fun theClimateOptionsListTheDefrostOnce() {
        fuelCellCar()
        mainScreen(2)
        remoteRow(R.string.remote_item_engine_start)
        val remote = mainFragment.getPageFragment(1) as MainRemoteFragment
        val features = waitFor { remote.viewModel.climateFeaturesLiveData.value as List<*>? }!!
        assertEquals(listOf(1, 1), listOf(DeviceFeature.Defrosting, DeviceFeature.DefrostingHeating).map { f -> features.count { it == f } })
    }

    /** The phone's stored climate setting's air mode (1 on, 0 off, 2 fresh air). */
    private fun storedAirMode(): Int =
        (ServiceBundle.getInstance(app).fourth as AppDatabase).getOpenHelper().readableDatabase
            .query("SELECT alviFen FROM ClimateSetting", arrayOf<Any?>())
            .use { if (it.moveToFirst()) it.getInt(0) else -1 }

    /** The phone's stored climate setting's run time. */
    private fun storedRunTime(): Int =
        (ServiceBundle.getInstance(app).fourth as AppDatabase).getOpenHelper().readableDatabase
            .query("SELECT durationTime FROM ClimateSetting", arrayOf<Any?>())
            .use { if (it.moveToFirst()) it.getInt(0) else -1 }

    /**
     * The air quality screen: the EV with the air purifier option; its home tab's purifier card asks the car's air
     * status (the PIN first: the car's status, then GET .../airpollutionstatus); the polling snackbar's button then
     * opens the air quality screen, which shows the car's reading.
     */
    @Test
    fun theHomePurifierCardShowsTheCarsAirQuality() {
        ev.ccs2 = 0
        ev.option["airPurifier"] = "Y"
        ev.option["airPurifierOption"] = 1
        ev.fineDustLevel = 42
        mainScreen(0)
        val home = waitFor { mainFragment.getPageFragment(0) as? hmns.global.mobile.pages.main.MainHomeFragment }!!
        val list = home.binding.listView
        val index = waitFor {
            (list.adapter as androidx.recyclerview.widget.ListAdapter<*, *>).currentList
                .indexOfFirst { (it as HomeItem).type == ColorScheme.PioAvntAirPurifier }
                .takeIf { it >= 0 && list.childCount > it }
        }!!
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        givePin("1234")
        val snackbar = waitFor { find(main.get().window.decorView, hmns.global.ui.pages.main.UxPollingSnackbar::class.java)?.takeIf { it.binding.actionButton.isShown } }!!
        snackbar.binding.actionButton.performClick()
        val quality = Robolectric.buildActivity(hmns.global.mobile.special.airPurifier.PioAvntAirPurifierActivity::class.java, nextScreen()).setup()
        val screen = quality.get().currentFragment as hmns.global.mobile.special.airPurifier.PioAvntAirPurifierFragment
        assertEquals(listOf(42), waitFor { (screen.viewModel.searchResults.value as? hmns.global.ui.special.airPurifier.UxStatusOfAIR)?.aqiList })
    }
}
