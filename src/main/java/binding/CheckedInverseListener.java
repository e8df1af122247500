package binding;

import androidx.databinding.v_2;

import app.settings2.AppSettingViewModel;

/**
 * Writes the checked state of one of the app-setting screen's switch rows back into the item's
 * LiveData (two-way binding of the rows' checked value). Mode 0..4 are the second to the sixth row.
 * Without an item, or without the LiveData, the state is dropped.
 */
public final class CheckedInverseListener extends v_2 {

    public final int mode;
    public final AppSettingBindingImpl owner;

    public CheckedInverseListener(AppSettingBindingImpl owner, int mode) {
        // the same property id as the other checked write-back (FilterStateListener)
        super(2);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void g() {
        AppSettingViewModel item = owner.item;
        if (item == null) {
            return;
        }
        androidx.lifecycle.C_2<Boolean> liveData;
        Boolean checked;
        switch (mode) {
            case 0:
                checked = owner.secondRowContent.checked;
                liveData = item.getBiometricEnabled();
                break;
            case 1:
                checked = owner.thirdRowContent.checked;
                liveData = item.getSmartWatch();
                break;
            case 2:
                checked = owner.fourthRowContent.checked;
                liveData = item.getSoundEffect();
                break;
            case 3:
                checked = owner.fifthRowContent.checked;
                liveData = item.getHapticEffect();
                break;
            default:
                checked = owner.sixthRowContent.checked;
                liveData = item.getHomeFloating();
                break;
        }
        if (liveData != null) {
            liveData.j(checked);
        }
    }
}
