/*
 * Draws a home-screen widget from state that subclasses report through the abstract query and
 * intent methods, and pushes the result through AppWidgetManager. Update broadcasts, onUpdate
 * calls and size changes all end in updateWidget. For one widget id, updateWidget reads the
 * minimum height, builds a fresh RemoteViews from the layout and shows one of two things: a status
 * panel with a single action button, or a grid of command buttons. The class has no fields, so
 * every query is asked again on each update. updateAll looks up every placed instance of the
 * concrete subclass and passes them to onUpdate.
 */
package hmns.global.ui.pages.widget;

import app.remote.model.RemoteItem;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.session.h_2;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import app.AppUtils;

public abstract class UxRemoteWidget extends AppWidgetProvider
{
    /**
     * updateWidget uses the context returned here, not the one the system passes in, for every
     * later query, resource lookup and the RemoteViews package name.
     */
    public abstract Context resolveContext(Context context);

    /**
     * updateWidget treats this as a 0 to 100 scale. It multiplies it by 2.55 to get an alpha value
     * and compares it against 50 to choose green or red styling.
     */
    public abstract int getBatteryLevel(Context context);

    public abstract boolean isLoggedIn(Context context);

    public abstract boolean isConnected(Context context);

    /**
     * Decides, for each command, whether that command's layout in the grid is VISIBLE or GONE. The
     * click intent is attached to the button either way.
     */
    public abstract boolean isFeatureEnabled(Context context, RemoteItem item);

    public abstract boolean isPowerOn(Context context);

    public abstract boolean isRemoteAvailable(Context context);

    public abstract boolean isBusy(Context context);

    /**
     * Takes no context. If the value is not empty, the status panel is forced, the text is shown
     * as is and the button goes to getActiveIntent. Null and empty both count as no status,
     * because TextUtils.isEmpty is used.
     */
    public abstract String getStatusText();

    public abstract boolean isCharging(Context context);

    public abstract boolean isSecured(Context context);

    /**
     * Inactive, start and active are the status button's targets, chosen by login state and status
     * text. The start intent is also attached to the start area in every state.
     */
    public abstract PendingIntent getInactiveIntent(Context context);

    public abstract PendingIntent getStartIntent(Context context);

    public abstract PendingIntent getActiveIntent(Context context);

    /**
     * Called once for each command button. The RemoteItem names the command that a click on that
     * button should trigger.
     */
    public abstract PendingIntent getCommandIntent(Context context, RemoteItem item);

    /**
     * Attached to the button icon in both the status and command modes.
     */
    public abstract PendingIntent getPrivacyIntent(Context context);

    /**
     * Button target when the EV is charging and there is no status text.
     */
    public abstract PendingIntent getPowerIntent(Context context);

    /**
     * Button target when the remote is available but not secured and there is no status text.
     */
    public abstract PendingIntent getServiceIntent(Context context);

    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions)
    {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        // Resizing changes the minimum height that updateWidget compares against 100, so the
        // widget is rebuilt to switch between the full and small panels and padding.
        updateWidget(context, appWidgetManager, appWidgetId);
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        super.onReceive(context, intent);
        String action = intent.getAction();
        AppUtils.logError("UxRemoteWidget. action = " + action);
        // super.onReceive calls onUpdate only when the intent carries widget ids. updateAll asks
        // AppWidgetManager for all ids of this provider, so a bare update broadcast still
        // refreshes every instance.
        if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(action))
        {
            updateAll(context);
        }
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds)
    {
        AppUtils.logError("UxRemoteWidget. onUpdate appWidgetManager = " + appWidgetManager + ", appWidgetIds.length = " + appWidgetIds.length);
        // With an empty id array, only the summary log runs and no widget is redrawn.
        for (int appWidgetId : appWidgetIds)
        {
            AppUtils.logError("UxRemoteWidget. onUpdate appWidgetManager = " + appWidgetManager + ", appWidgetIds = " + appWidgetId);
            updateWidget(context, appWidgetManager, appWidgetId);
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }

    /**
     * Replaces the whole content of one widget. An exception thrown inside the try block is
     * logged, and the widget is not updated. Exceptions from resolveContext, getBatteryLevel or
     * getAppWidgetOptions come before the try and reach the caller.
     */
    public final void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId)
    {
        AppUtils.logError("UxRemoteWidget. onUpdateWidget appWidgetManager = " + appWidgetManager + ", appWidgetId = " + appWidgetId);
        Context localContext = resolveContext(context);

        // A height of 100 or less selects the small variant: the status panel uses the Small views
        // and the command buttons get no top or bottom padding. A missing option reads as 0, which
        // counts as small. A height of 110 gets the full panel.
        boolean isSmall = appWidgetManager.getAppWidgetOptions(appWidgetId).getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT) <= 100;

        // Build the widget update
        RemoteViews updateViews = new RemoteViews(localContext.getPackageName(), R.layout.app_uxc_widget);
        // Button
        int batteryLevel = getBatteryLevel(localContext);
        // Linear map to an 8-bit alpha with no clamping: level 100 gives 255, 50 gives 127, 0
        // makes both backgrounds fully transparent.
        int alpha = (int) (2.55f * batteryLevel);
        updateViews.setInt(R.id.appUxcStartBackground, "setAlpha", alpha);
        updateViews.setInt(R.id.appUxcIconBackground, "setAlpha", alpha);
        // 50 is the threshold. Levels of 50 and up use ux_green and the first start icon; 49 and
        // below use ux_red and the second. The same split colours both description texts below.
        int batteryColorText = batteryLevel >= 50 ? localContext.getResources().getColor(R.color.ux_green) : localContext.getResources().getColor(R.color.ux_red);
        updateViews.setTextColor(R.id.appUxcStartText, batteryColorText);
        updateViews.setImageViewResource(R.id.appUxcButtonIcon, batteryLevel >= 50 ? R.drawable.app_uxc_ico_start_1 : R.drawable.app_uxc_ico_start_2);

        //Battery Text
        updateViews.setTextColor(R.id.appUxcDescText,
                batteryLevel >= 50 ? localContext.getResources().getColor(R.color.ux_green) : localContext.getResources().getColor(R.color.ux_red));
        updateViews.setTextColor(R.id.appUxcDescTextSmall,
                batteryLevel >= 50 ? localContext.getResources().getColor(R.color.ux_green) : localContext.getResources().getColor(R.color.ux_red));
        updateViews.setTextViewText(R.id.appUxcStartText, localContext.getText(R.string.uxc___widget_start));

        try
        {
            // Either a status message with an action button, or the feature buttons
            if (!isConnected(localContext) || !isPowerOn(localContext) || !TextUtils.isEmpty(getStatusText()) || !isLoggedIn(localContext) || isBusy(localContext)
                    || (isRemoteAvailable(localContext) && !isSecured(localContext)) || isCharging(localContext))
            {
                // Any one of these hides the command grid: not connected, power off, status text
                // present, not logged in, busy, available but unsecured, or charging. The size
                // flag then decides which status panel is visible.
                updateViews.setViewVisibility(R.id.appUxcViewFeatures, View.GONE);
                if (!isSmall)
                {
                    updateViews.setViewVisibility(R.id.appUxcViewPriv, View.VISIBLE);
                    updateViews.setViewVisibility(R.id.appUxcViewPrivSmall, View.GONE);
                }
                else
                {
                    updateViews.setViewVisibility(R.id.appUxcViewPriv, View.GONE);
                    updateViews.setViewVisibility(R.id.appUxcViewPrivSmall, View.VISIBLE);
                }
                // The button target follows its own order. Not logged in wins first, then an empty
                // status text gives the start intent, and otherwise the active intent is used. The
                // service and power branches below overwrite this target for their cases.
                if (!isLoggedIn(localContext))
                {
                    updateViews.setOnClickPendingIntent(R.id.appUxcButtonText, getInactiveIntent(localContext));
                    updateViews.setOnClickPendingIntent(R.id.appUxcButtonTextSmall, getInactiveIntent(localContext));
                }
                else if (TextUtils.isEmpty(getStatusText()))
                {
                    updateViews.setOnClickPendingIntent(R.id.appUxcButtonText, getStartIntent(localContext));
                    updateViews.setOnClickPendingIntent(R.id.appUxcButtonTextSmall, getStartIntent(localContext));
                }
                else
                {
                    updateViews.setOnClickPendingIntent(R.id.appUxcButtonText, getActiveIntent(localContext));
                    updateViews.setOnClickPendingIntent(R.id.appUxcButtonTextSmall, getActiveIntent(localContext));
                }
                // Status
                if (!isConnected(localContext))
                {
                    updateViews.setTextViewText(R.id.appUxcDescText, localContext.getText(R.string.uxc___widget_lost_ble_connection));
                    updateViews.setTextViewText(R.id.appUxcButtonText, localContext.getText(R.string.uxc___widget_lost_ble_connection_btn));
                    updateViews.setTextViewText(R.id.appUxcDescTextSmall, localContext.getText(R.string.uxc___widget_lost_ble_connection));
                    updateViews.setTextViewText(R.id.appUxcButtonTextSmall, localContext.getText(R.string.uxc___widget_lost_ble_connection_btn));
                }
                else if (!isLoggedIn(localContext))
                {
                    updateViews.setTextViewText(R.id.appUxcDescText, localContext.getText(R.string.byue___features_loading));
                    updateViews.setTextViewText(R.id.appUxcButtonText, localContext.getText(R.string.mobile_loading_features_btn));
                    updateViews.setTextViewText(R.id.appUxcDescTextSmall, localContext.getText(R.string.byue___features_loading));
                    updateViews.setTextViewText(R.id.appUxcButtonTextSmall, localContext.getText(R.string.mobile_loading_features_btn));
                }
                else if (TextUtils.isEmpty(getStatusText()))
                {
                    if (isRemoteAvailable(localContext) && !isSecured(localContext))
                    {
                        updateViews.setTextViewText(R.id.appUxcDescText, localContext.getText(R.string.uxc___widget_secure_your_ev_short));
                        updateViews.setTextViewText(R.id.appUxcButtonText, localContext.getText(R.string.uxc___secure_btn));
                        updateViews.setTextViewText(R.id.appUxcDescTextSmall, localContext.getText(R.string.uxc___widget_secure_your_ev_short));
                        updateViews.setTextViewText(R.id.appUxcButtonTextSmall, localContext.getText(R.string.uxc___secure_btn));
                        updateViews.setOnClickPendingIntent(R.id.appUxcButtonText, getServiceIntent(localContext));
                        updateViews.setOnClickPendingIntent(R.id.appUxcButtonTextSmall, getServiceIntent(localContext));
                    }
                    else if (isCharging(localContext))
                    {
                        updateViews.setTextViewText(R.id.appUxcDescText, localContext.getText(R.string.uxc___charging));
                        updateViews.setTextViewText(R.id.appUxcButtonText, localContext.getText(R.string.uxc___secure_btn));
                        updateViews.setTextViewText(R.id.appUxcDescTextSmall, localContext.getText(R.string.uxc___charging));
                        updateViews.setTextViewText(R.id.appUxcButtonTextSmall, localContext.getText(R.string.uxc___secure_btn));
                        updateViews.setOnClickPendingIntent(R.id.appUxcButtonText, getPowerIntent(localContext));
                        updateViews.setOnClickPendingIntent(R.id.appUxcButtonTextSmall, getPowerIntent(localContext));
                    }
                    else if (isBusy(localContext))
                    {
                        updateViews.setTextViewText(R.id.appUxcDescText, localContext.getText(R.string.uxc___busy));
                        updateViews.setTextViewText(R.id.appUxcDescTextSmall, localContext.getText(R.string.uxc___busy));
                        // The busy case has no action, so both buttons are removed instead of
                        // being given an intent.
                        updateViews.setViewVisibility(R.id.appUxcButtonText, View.GONE);
                        updateViews.setViewVisibility(R.id.appUxcButtonTextSmall, View.GONE);
                    }
                    else
                    {
                        // If the queries answer as they did in the outer test, power being off is
                        // the only trigger left for this branch. The button keeps the start intent
                        // set above.
                        updateViews.setTextViewText(R.id.appUxcDescText, localContext.getText(R.string.uxc___widget_pin_text));
                        updateViews.setTextViewText(R.id.appUxcButtonText, localContext.getText(R.string.uxc___widget_pin_btn));
                        updateViews.setTextViewText(R.id.appUxcDescTextSmall, localContext.getText(R.string.uxc___widget_pin_text));
                        updateViews.setTextViewText(R.id.appUxcButtonTextSmall, localContext.getText(R.string.uxc___widget_pin_btn));
                    }
                }
                else
                {
                    // The status text is shown in both panel sizes. The active intent was already
                    // set above, because the text is not empty here.
                    updateViews.setTextViewText(R.id.appUxcDescText, getStatusText());
                    updateViews.setTextViewText(R.id.appUxcDescTextSmall, getStatusText());
                    updateViews.setTextViewText(R.id.appUxcButtonText, localContext.getText(R.string.uxc___secure_btn));
                    updateViews.setTextViewText(R.id.appUxcButtonTextSmall, localContext.getText(R.string.uxc___secure_btn));
                }
            }
            else
            {
                // With every condition clear, the grid replaces both status panels. Each command
                // gets its click intent first, then isFeatureEnabled decides which command layouts
                // stay visible.
                updateViews.setViewVisibility(R.id.appUxcViewFeatures, View.VISIBLE);
                updateViews.setViewVisibility(R.id.appUxcViewPriv, View.GONE);
                updateViews.setViewVisibility(R.id.appUxcViewPrivSmall, View.GONE);
                updateViews.setOnClickPendingIntent(R.id.appUxcWidgetFeatureDoorUnlock, getCommandIntent(localContext, RemoteItem.DoorUnLock));
                updateViews.setOnClickPendingIntent(R.id.appUxcWidgetFeatureDoorLock, getCommandIntent(localContext, RemoteItem.DoorLock));
                updateViews.setOnClickPendingIntent(R.id.appUxcWidgetFeatureLight, getCommandIntent(localContext, RemoteItem.Light));
                updateViews.setOnClickPendingIntent(R.id.appUxcWidgetFeatureHorn, getCommandIntent(localContext, RemoteItem.HornLight));
                updateViews.setOnClickPendingIntent(R.id.appUxcWidgetFeatureEngine, getCommandIntent(localContext, RemoteItem.EngineStart));
                updateViews.setOnClickPendingIntent(R.id.appUxcWidgetFeatureCharge, getCommandIntent(localContext, RemoteItem.ChargeStart));
                updateViews.setOnClickPendingIntent(R.id.appUxcWidgetFeatureChargeStop, getCommandIntent(localContext, RemoteItem.ChargeStop));
                updateViews.setOnClickPendingIntent(R.id.appUxcWidgetFeatureTemperature, getCommandIntent(localContext, RemoteItem.ClimateStart));
                updateViews.setViewVisibility(R.id.appUxcWidgetFeatureEngineLayout, isFeatureEnabled(localContext, RemoteItem.EngineStart) ? View.VISIBLE : View.GONE);
                updateViews
                        .setViewVisibility(R.id.appUxcWidgetFeatureChargeLayout, isFeatureEnabled(localContext, RemoteItem.ChargeStart) ? View.VISIBLE : View.GONE);
                updateViews
                        .setViewVisibility(R.id.appUxcWidgetFeatureChargeStopLayout, isFeatureEnabled(localContext, RemoteItem.ChargeStop) ? View.VISIBLE : View.GONE);
                updateViews.setViewVisibility(R.id.appUxcWidgetFeatureTemperatureLayout,
                        isFeatureEnabled(localContext, RemoteItem.ClimateStart) ? View.VISIBLE : View.GONE);
                updateViews
                        .setViewVisibility(R.id.appUxcWidgetFeatureDoorUnlockLayout, isFeatureEnabled(localContext, RemoteItem.DoorUnLock) ? View.VISIBLE : View.GONE);
                updateViews.setViewVisibility(R.id.appUxcWidgetFeatureLightLayout, isFeatureEnabled(localContext, RemoteItem.Light) ? View.VISIBLE : View.GONE);
                updateViews.setViewVisibility(R.id.appUxcWidgetFeatureHornLayout, isFeatureEnabled(localContext, RemoteItem.HornLight) ? View.VISIBLE : View.GONE);
                updateViews
                        .setViewVisibility(R.id.appUxcWidgetFeatureDoorLockLayout, isFeatureEnabled(localContext, RemoteItem.DoorLock) ? View.VISIBLE : View.GONE);

                // Small widgets get no vertical padding. All eight buttons share the side value of
                // 10 and equal top and bottom values, each passed through h_2.f with the context.
                int topPadding = isSmall ? 0 : h_2.f(localContext, 6);
                int sidePadding =  h_2.f(localContext, 10);
                int bottomPadding = topPadding;
                updateViews.setViewPadding(R.id.appUxcWidgetFeatureEngine, sidePadding, topPadding, sidePadding, bottomPadding);
                updateViews.setViewPadding(R.id.appUxcWidgetFeatureTemperature, sidePadding, topPadding, sidePadding, bottomPadding);
                updateViews.setViewPadding(R.id.appUxcWidgetFeatureDoorLock, sidePadding, topPadding, sidePadding, bottomPadding);
                updateViews.setViewPadding(R.id.appUxcWidgetFeatureDoorUnlock, sidePadding, topPadding, sidePadding, bottomPadding);
                updateViews.setViewPadding(R.id.appUxcWidgetFeatureLight, sidePadding, topPadding, sidePadding, bottomPadding);
                updateViews.setViewPadding(R.id.appUxcWidgetFeatureHorn, sidePadding, topPadding, sidePadding, bottomPadding);
                updateViews.setViewPadding(R.id.appUxcWidgetFeatureCharge, sidePadding, topPadding, sidePadding, bottomPadding);
                updateViews.setViewPadding(R.id.appUxcWidgetFeatureChargeStop, sidePadding, topPadding, sidePadding, bottomPadding);
            }
            // Set after both branches, so the start area, start text and icon stay clickable
            // whichever mode was chosen.
            updateViews.setOnClickPendingIntent(R.id.appUxcStartLayout, getStartIntent(localContext));
            updateViews.setOnClickPendingIntent(R.id.appUxcStartText, getStartIntent(localContext));
            updateViews.setOnClickPendingIntent(R.id.appUxcButtonIcon, getPrivacyIntent(localContext));

            // Runs only if nothing in the try block threw before it.
            appWidgetManager.updateAppWidget(appWidgetId, updateViews);
        }
        catch (Exception e)
        {
            AppUtils.logInfoException("Exception", e);
        }
    }

    /**
     * The ComponentName uses getClass(), so only widgets bound to the concrete subclass are found.
     * With no widgets placed, onUpdate gets an empty array and redraws nothing.
     */
    public final void updateAll(Context context)
    {
        onUpdate(context, AppWidgetManager.getInstance(context),
                AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, getClass())));
    }
}
