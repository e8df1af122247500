package app.ui.binding;

import android.view.View;

import androidx.databinding.x_2;

import app.zalvono.events.ZalvoNoViewModel;

/**
 * A dash cam setting screen whose third switch row is the time overlay: SettingToggleListener
 * kind 0 writes that row's switch into the camera settings the view-model's liveState holds.
 */
public abstract class MainScreenBinding extends x_2 {

    public final SwitchItemBinding thirdSection;

    public ZalvoNoViewModel viewModel;

    public MainScreenBinding(Object bindingComponent, View root, int localFieldCount, SwitchItemBinding thirdSection) {
        super(localFieldCount, root, bindingComponent);
        this.thirdSection = thirdSection;
    }
}
