package start

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CalculatorKeypadBinding
import app.ui.binding.LottieBinding
import hmns.global.mobile.R
import hmns.global.mobile.pages.main.MainActivity
import hmns.global.mobile.pages.main.MainFragment
import hmns.global.mobile.pages.main.MainRemoteFragment
import hmns.global.mobile.pages.password.PasswordDialogFragment
import hmns.global.mobile.pages.vehicleselect.VehicleInfoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** Issue 22: remote commands from the remote tab, with the PIN. */
@RunWith(RobolectricTestRunner::class)
class RemoteJobsTest : AppStart() {
    lateinit var main: ActivityController<MainActivity>
    val mainFragment: MainFragment get() = main.get().currentFragment as MainFragment

    /** From the launch through the vehicle choice ([index] on the list) to the main screen. */
    private fun mainScreen(index: Int) {
        val select = open(logIn()!!)
        val list = waitFor { find(select.window.decorView, RecyclerView::class.java)?.takeIf { it.childCount == 2 } }!!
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

    /** The remote tab's row of the command titled [title]. */
    private fun remoteRow(title: Int): LottieBinding {
        openTab(1)
        val remote = mainFragment.getPageFragment(1) as MainRemoteFragment
        val text = app.getString(title)
        return waitFor {
            val list = remote.binding.recyclerList
            (0 until list.childCount).map { androidx.databinding.DataBindingUtil.getBinding<LottieBinding>(list.getChildAt(it))!! }
                .firstOrNull { it.label.text.toString() == text }
        } ?: throw AssertionError("no remote row \"$text\"")
    }

    /** Types [pin] on the PIN pad the command asks for. */
    private fun givePin(pin: String) {
        val pad = waitFor { mainFragment.childFragmentManager.findFragmentByTag("password_dialog") as? PasswordDialogFragment }!!
        val keys = (pad.binding as CalculatorKeypadBinding).run {
            listOf(number0Button, number1Button, number2Button, number3Button, number4Button,
                number5Button, number6Button, number7Button, number8Button, number9Button)
        }
        pin.forEach { (keys[it - '0'] as View).performClick(); waitFor { true } }
    }

    private val car get() = servers.api.state.vehicles.getValue(servers.api.state.usersByEmail.getValue("driver@example.com").vehicleIds[1])

    /** The texts a popup shows (its message, or the texts of its own view). */
    private fun texts(view: View): List<String> = when {
        view is TextView && view.isShown && view.text.isNotEmpty() -> listOf(view.text.toString())
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * E1: the remote tab's door unlock asks for the PIN, which gives the control token; the car's doors unlock and the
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

        Thread.sleep(3000) // a command within 3 s of the last one is refused (RemoteCommandController.checkPollingCooldown)
        main.newIntent(Intent(app, MainActivity::class.java).setAction("action.remote.LOCK_DOOR"))
        assertEquals(true, waitFor { car.doorLock.takeIf { it } })
        assertNull(mainFragment.childFragmentManager.findFragmentByTag("password_dialog"))
    }

    /** E10: a wrong PIN is refused by the server (4003, with the attempts left) and the doors stay as they were. */
    @Test
    fun aWrongPinShowsTheServersRefusal() {
        mainScreen(1)
        remoteRow(R.string.remote_item_door_un_lock).lottieView.performClick()
        givePin("9999")
        alert()
        assertTrue(car.doorLock)
        assertEquals(1, servers.api.state.usersByEmail.getValue("driver@example.com").pinFailures)
    }

    /**
     * E2: the EV's climate start row sends the climate setting kept on the phone (ClimateSetting: its temperature code
     * and air options) with the command, the PIN first; the car's climate runs and keeps the temperature it was sent.
     */
    @Test
    fun climateStartFromTheRemoteTabSendsTheStoredSetting() {
        mainScreen(0)
        val ev = servers.api.state.vehicles.getValue(servers.api.state.usersByEmail.getValue("driver@example.com").vehicleIds[0])
        remoteRow(R.string.remote_item_climate_start).lottieView.performClick()
        givePin("1234")
        assertEquals(true, waitFor { ev.airCtrlOn.takeIf { it } })
        assertTrue(ev.airTemp.matches(Regex("\\p{XDigit}{2}H"))) // a climate code (as 06H), where the car had 22.0
        alert()
    }

    /** E3: the EV's horn and lights row asks to confirm first; its OK sends the command (the PIN first) to the car. */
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
}
