/*
 * Sets up a charge-finish notification screen where an enable switch and three timing check boxes
 * are kept in step. onCreateView inflates the binding. onViewCreated gathers the boxes into
 * checkBoxList and wires the listeners. updateCheckBoxes enables or disables the boxes and resets
 * them to defaults for the switch state it is given. Subclasses supply bindCheckBoxes, which
 * receives the box list when the action button's block runs.
 */
package hmns.global.ui.pages.chargefinishnotificationsetting

import app.ui.binding.ToggleSettingsBinding
import app.viewmodel4.StateViewModel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.fragment.app.viewModels

import com.bumptech.glide.c_2
import com.bumptech.glide.d_2

import hmns.global.ui.common.UxBaseFragment

abstract class UxChargeFinishNotificationSettingFragment : UxBaseFragment() {

  /** The view model's lazy holder, as the subclass reads it to seed the stored timings. */
  val stateLazy = viewModels<StateViewModel>()
  val viewModel: StateViewModel by stateLazy

  protected lateinit var binding: ToggleSettingsBinding
  lateinit var checkBoxList: ArrayList<CheckBox>
  protected var extraCheckBoxList: ArrayList<CheckBox>? = null

  /** The timings the boxes select now (10, 20, 30 minutes before the end), compared with the stored ones. */
  var notificationTimeList: ArrayList<app.viewmodel4.ChargeNotificationTiming> = ArrayList()

  /** The screen's binding, for the box listeners outside this class. */
  @JvmName("requireBinding")
  fun getBinding(): ToggleSettingsBinding = binding

  abstract fun bindCheckBoxes(checkBoxes: ArrayList<CheckBox>)

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    binding = ToggleSettingsBinding.inflate(inflater, null, false)
    binding.lifecycleOwner = viewLifecycleOwner
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Every step below reads binding, so if onCreateView left it unset the view gets no listeners
    // and checkBoxList stays uninitialized.
    if (!this::binding.isInitialized) return

    val firstCheckBox = binding.before10CheckBox
    val secondCheckBox = binding.before20CheckBox
    val thridCheckBox = binding.before30CheckBox
    // Order matters here, because updateCheckBoxes(true) checks index 0, which makes the 10-minute
    // box the default choice.
    checkBoxList = arrayListOf(firstCheckBox, secondCheckBox, thridCheckBox)

    val toolbar = binding.toolbar
    d_2.Z(this, toolbar, true, 2131231480, 8)

    val enableSwitch = binding.enableSwitch
    // Only an ArrayList state reacts, and it resets the boxes to the defaults for the switch's
    // current position, dropping any selection the user made.
    viewModel.state.observe(viewLifecycleOwner) { state ->
      when (state) {
        is ArrayList<*> -> {
          val isOn = enableSwitch.isChecked
          updateCheckBoxes(isOn)
        }
        else -> { }
      }
    }

    // Keeps the switch on exactly while at least one box is checked, so unchecking the last box
    // turns it off.
    checkBoxList.forEach { checkBox ->
      checkBox.setOnCheckedChangeListener { _, _ ->
        enableSwitch.isChecked = checkBoxList.any { it.isChecked }
      }
    }

    c_2.Q(enableSwitch) {
      updateCheckBoxes(enableSwitch.isChecked)
    }

    // Settings Save Button ClickListener
    c_2.Q(binding.actionButton) {
      bindCheckBoxes(checkBoxList)
    }
  }

  fun updateCheckBoxes(isOn: Boolean) {
    checkBoxList.forEach { checkBox ->
      checkBox.isEnabled = isOn
    }

    // Settings ON, OFF 시 CheckBox의 Default 설정
    if(true == isOn) {
      checkBoxList[0].isChecked = true
      checkBoxList[1].isChecked = false
      checkBoxList[2].isChecked = false
    }
    else if(false == isOn) {
      // Each uncheck fires the listener above, which finds no box checked and leaves the switch
      // off, so the two stay consistent.
      checkBoxList.forEach { checkBox ->
        checkBox.isChecked = false
      }
    }
  }
}
