package start

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import app.dispatch.ServiceBundle
import app.ui.binding.VehicleSelectItemBinding
import hmns.global.mobile.pages.vehicleselect.VehicleNickNameEditActivity
import hmns.global.mobile.repositories.AppDatabase
import org.robolectric.Shadows.shadowOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import hmns.global.mobile.pages.vehicleselect.VehicleInfoActivity
import hmns.global.mobile.pages.vehicleselect.VehicleInfoFragment
import hmns.global.mobile.pages.vehicleselect.VehicleSelectActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs C3, C4: a vehicle's info screen, opened from its row on vehicle selection, and its rename. */
@RunWith(RobolectricTestRunner::class)
class VehicleManageJobsTest : AppStart() {

    /** The second vehicle's info screen, opened from its row on vehicle selection after the login. */
    private fun openInfo(): VehicleInfoFragment {
        val select = open(logIn()!!) as VehicleSelectActivity
        val list = waitFor { find(select.window.decorView, RecyclerView::class.java)?.takeIf { it.childCount == 2 } }!!
        list.getChildAt(1).performClick()
        val info = nextScreen()!!
        assertEquals(VehicleInfoActivity::class.java.name, info.component?.className)
        return (open(info) as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<VehicleInfoFragment>().single()
    }

    private fun vehicle() = servers.api.state.vehicles.getValue(
        servers.api.state.usersByEmail.getValue("driver@example.com").vehicleIds[1])

    @Test
    fun theInfoScreenShowsTheVehiclesDetailsFromTheServer() {
        val info = openInfo()
        val v = vehicle()
        val binding = info.getBinding()
        // The account info (vehicle profile + user profile) loaded from the server on resume.
        val account = waitFor { info.getViewModel().accountInfo.value }
        assertNotNull("no account info loaded", account)
        assertEquals(v.name, account!!.carName)
        assertEquals(v.vin, account.vin)
        // The header shows the vehicle's model name and nickname as the server lists them.
        assertEquals(v.name, binding.nameText.text.toString())
        assertEquals(v.nickname, binding.nickNameText.text.toString())
    }

    @Test
    fun theRenameSendsTheNewNicknameToTheServerAndTheInfoScreenShowsIt() {
        val info = openInfo()
        assertNotNull(waitFor { info.getViewModel().accountInfo.value })
        // The header's select image opens the nickname screen with the vehicle's nickname.
        (info.getBinding() as VehicleSelectItemBinding).selectImage.performClick()
        val editIntent = nextScreen()!!
        assertEquals(VehicleNickNameEditActivity::class.java.name, editIntent.component?.className)
        val edit = open(editIntent) as FragmentActivity
        val form = find(edit.window.decorView, EditText::class.java)!!
        assertEquals(vehicle().nickname, form.text.toString())
        form.setText("Weekend car")
        confirm(edit.window.decorView)!!.performClick()

        assertEquals("Weekend car", waitFor { vehicle().nickname.takeIf { it == "Weekend car" } })
        assertNotNull(waitFor { edit.isFinishing.takeIf { it } })
        assertEquals("Weekend car", storedNickname(vehicle().id))
        val result = shadowOf(edit)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        shadowOf(info.requireActivity()).receiveResult(editIntent, result.resultCode, result.resultIntent)
        waitFor { info.getBinding().nickNameText.text.toString().takeIf { it == "Weekend car" } }
        assertEquals("Weekend car", info.getBinding().nickNameText.text.toString())
    }

    /** The screen's confirm button (a Button that is no check box). */
    private fun confirm(view: View): Button? = when {
        view is Button && view !is CompoundButton -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { confirm(view.getChildAt(it)) }
        else -> null
    }

    private fun storedNickname(vehicleId: String): String? =
        (ServiceBundle.getInstance(app).fourth as AppDatabase).getOpenHelper().readableDatabase
            .query("SELECT nickname FROM UserVehicle WHERE vehicleId = ?", arrayOf<Any?>(vehicleId))
            .use { if (it.moveToFirst()) it.getString(0) else null }
}
