package app.ui.binding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.OneShotEvent
import app.vm.EmergencyRemoteControlViewModel
import bindings.ActivityDebugBinding
import hmns.global.ui.pages.emergencyremotecontrol.UxEmergencyRemoteControlItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Layouts inflated through DataBindingUtil get their bindings from the app's mappers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingMapperTest {

    private val context: Application get() = RuntimeEnvironment.getApplication()

    @Test
    fun aLampRowShowsItsLampAndAClickPostsTheLampForTheCommand() {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), hmns.global.ui.R.layout.ux_item_emergency_remote_control, null, false)
        assertTrue(binding is EmergencyRemoteControlItemBinding)
        binding as EmergencyRemoteControlItemBinding
        val viewModel = EmergencyRemoteControlViewModel(context)
        binding.item = UxEmergencyRemoteControlItem.HazardLamp
        binding.viewModel = viewModel
        binding.executePendingBindings()

        assertEquals(context.getString(hmns.global.mobile.R.string.emergency_remote_hazard_lamp), binding.titleText.text.toString())
        binding.button.performClick()
        val event = viewModel.secondaryData.value as OneShotEvent
        assertSame(UxEmergencyRemoteControlItem.HazardLamp, event.content)
    }

    @Test
    fun theDebugScreenGetsItsToolbarAndListThroughTheAppMapper() {
        // 2131558436 is the layout id DebugActivity inflates.
        val themed = ContextThemeWrapper(context, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(themed), 2131558436, null, false)
        binding as ActivityDebugBinding
        assertNotNull(binding.toolbar)
        assertNotNull(binding.recyclerView)
        assertSame(binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
    }
}
