package errorflow;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import hmns.global.mobile.common.BaseActivity;
import hmns.global.mobile.pages.main.more.accountsetting.AccountSettingActivity;
import hmns.global.mobile.pages.vehicleselect.VehicleSelectActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What follows an error popup. Kind 5 (the vehicle is offline, unlinked or unknown to the digital
 * key server): back to the vehicle list, as a new task. Kind 6 (the PIN was reset on the server):
 * to the account settings, where the PIN is set again.
 */
public final class ErrorFollowUp implements Function0<Unit> {
    private final Fragment fragment;
    private final int kind;

    public ErrorFollowUp(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return Unit.INSTANCE;
        }
        if (kind == 5) {
            Intent intent = new Intent(activity, VehicleSelectActivity.class);
            intent.setFlags(BaseActivity.DEFAULT_FLAGS);
            fragment.startActivity(intent);
            activity.finish();
        } else if (kind == 6) {
            fragment.startActivity(new Intent(activity, AccountSettingActivity.class));
        }
        return Unit.INSTANCE;
    }
}
