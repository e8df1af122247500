/*
 * Receives widget button broadcasts and turns each into an activity launch. Widgets build their
 * buttons with createPendingIntent, which wraps an action name and an optional data string in a
 * broadcast back to this receiver. onReceive then routes by action: remote actions go to
 * WidgetAuthActivity or to MainActivity's tab 1, car-status refresh goes to WidgetAuthActivity,
 * and anything else reaches MainActivity with the action and data forwarded. MainActivity is
 * started directly only when ActivityTracker reports it running; otherwise startSplashWithIntent
 * routes it through SplashActivity.
 */
package hmns.global.mobile.pages.widget;



import app.helpers.MultiFunction;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.bumptech.glide.d_2;

import hmns.global.mobile.application.MyApplication;
import hmns.global.mobile.pages.main.MainActivity;
import hmns.global.mobile.pages.splash.SplashActivity;

import java.util.Random;

import app.actions.ActivityTracker;
import app.AppUtils;
import app.viewmodel6.DeviceViewModel;

public class WidgetActionReceiver extends BroadcastReceiver {

	/**
	 * Supplies a random request code per PendingIntent; extras do not count toward PendingIntent
	 * matching, so without it two buttons with the same action would match and FLAG_CANCEL_CURRENT
	 * would cancel the earlier one.
	 */
	public static final Random random = new Random();

	public static PendingIntent createActionPendingIntent(Context context, String str, String str2) {
		Intent intent = new Intent(context, WidgetActionReceiver.class);
		intent.setAction(str);
		if (str2 != null) {
			intent.putExtra("extra.widget.DATA", str2);
		}
		AppUtils.logError("widgetAction : ".concat(str));
		// FLAG_IMMUTABLE only exists from API 23 (M), so older devices get FLAG_CANCEL_CURRENT
		// alone.
		return PendingIntent.getBroadcast(context, random.nextInt(), intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_CANCEL_CURRENT);
	}

	/** The same broadcast, under the name the widgets build their buttons with. */
	public static PendingIntent createPendingIntent(Context context, String action, String data) {
		return createActionPendingIntent(context, action, data);
	}

	public static void startSplashWithIntent(Context context, Intent intent) {
		Intent intent2;
		Bundle bundle = new Bundle();
		// The target intent is wrapped as a one-shot activity PendingIntent with request code 0
		// and carried inside a Bundle stored under extra.widget.BUNDLE.
		bundle.putParcelable("extra.widget.PENDING_INTENT", PendingIntent.getActivity(context, 0, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT));
		intent2 = new Intent(context, SplashActivity.class);
		intent2.addCategory("android.intent.category.LAUNCHER");
		intent2.setAction("android.intent.action.MAIN");
		// NEW_TASK is needed because a receiver's Context is not an Activity.
		intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent2.putExtra("extra.widget.BUNDLE", bundle);
		context.startActivity(intent2);
	}

	@Override
	public final void onReceive(Context context, Intent pendingIntent) {
		Intent intent;
		AppUtils.logError("onReceive " + pendingIntent);
		if (pendingIntent == null) {
			// A null intent is ignored and nothing is launched.
			return;
		}
		String intentAction = pendingIntent.getAction();
		String stringExtra = pendingIntent.getStringExtra("extra.widget.DATA");
		AppUtils.logError("onReceive Action : " + intentAction);
		if ("action.widget.REMOTE".equals(intentAction)) {
			Pa.g deviceStatus = new DeviceViewModel((MyApplication) context.getApplicationContext()).loadDeviceStatus();
			MultiFunction func1 = new MultiFunction(19);
			// evaluated before the glide check, so it always runs
			boolean isStatusEnabled = (Boolean) new Ka.r_2(3, deviceStatus, func1, null).a();
			if (d_2.f(context) && isStatusEnabled) {
				Intent intent2 = new Intent(context, WidgetAuthActivity.class);
				intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
				intent2.setAction("action.widget.REMOTE");
				// The data string travels under extra.widget.remote_action_type here, not under
				// extra.widget.DATA as on the MainActivity path.
				intent2.putExtra("extra.widget.remote_action_type", stringExtra);
				context.startActivity(intent2);
				return;
			} else {
				intent = new Intent(context, MainActivity.class);
				intent.setAction("action.widget.REMOTE");
				intent.putExtra("extra.widget.DATA", stringExtra);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				// Tab 1 is selected when the auth screen is not shown.
				intent.putExtra("EXTRA_INT_TAB_INDEX", 1);
				if (ActivityTracker.isRunningActivity2(MainActivity.class)) {
					context.startActivity(intent);
					return;
				} else {
					startSplashWithIntent(context, intent);
					return;
				}
			}
		}
		if ("action.widget.REFRESH_CAR_STATUS".equals(intentAction)) {
			intent = new Intent(context, WidgetAuthActivity.class);
			intent.setAction("action.widget.REFRESH_CAR_STATUS");
			// Only the action is forwarded; any data string is dropped on this path.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			context.startActivity(intent);
			return;
		}
		intent = new Intent(context, MainActivity.class);
		intent.setAction(intentAction);
		if (stringExtra != null) {
			intent.putExtra("extra.widget.DATA", stringExtra);
		}
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		// Only APP_SETTING picks a tab (4); other actions leave EXTRA_INT_TAB_INDEX unset.
		if ("action.widget.APP_SETTING".equals(intentAction)) {
			intent.putExtra("EXTRA_INT_TAB_INDEX", 4);
		}
		if (ActivityTracker.isRunningActivity2(MainActivity.class)) {
			context.startActivity(intent);
		} else {
			startSplashWithIntent(context, intent);
		}
	}
}
