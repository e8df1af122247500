/*
 * Draws a home-screen app widget with RemoteViews, and every piece of state and every tap target
 * comes from abstract hooks that a concrete subclass implements. updateWidget is the single
 * drawing path: onUpdate calls it for each widget ID, onAppWidgetOptionsChanged calls it after a
 * resize, and onReceive reaches it through refreshWidgets for every instance of the concrete
 * class. Each pass applies the alpha-driven colour scheme, then shows either a message for the
 * first unmet precondition or the status panel. bindStatusIcons and bindStatusDetails fill that
 * panel from a CarStatus, using drawables looked up by getStatusIconRes. The class keeps no
 * fields, so each redraw queries the hooks afresh.
 */
package hmns.global.ui.pages.widget;

import android.view.View;
import app.mainstatus.DistanceValue;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RemoteViews;

import app.widget.viewmodel.CarStatus;

import app.AppUtils;

public abstract class UxCarStatusWidget extends AppWidgetProvider {

    // Drawable for one layer of the car image in the given style; index 0 is the base image.
    public static int getStatusIconRes(int index, String styleKey, boolean active) {
        // Dereferences the key first, so a null styleKey throws NullPointerException here instead
        // of reaching the default table.
        styleKey.getClass();
        // Keys "1" to "4" each pick their own table, and any other key, such as "9", uses the
        // default table; every table has the same shape.
        switch (styleKey) {
            case "1":
                // Index 0 returns one id whatever active is. Indexes 1 to 7 return the first id of
                // their pair when active and the second otherwise, e.g. style "3" with index 2
                // gives 2131231926 when active and 2131231925 when not.
                switch (index) {
                    case 0:
                        return 2131231204;
                    case 1:
                        return active ? 2131231210 : 2131231209;
                    case 2:
                        return active ? 2131231212 : 2131231211;
                    case 3:
                        return active ? 2131231206 : 2131231205;
                    case 4:
                        return active ? 2131231208 : 2131231207;
                    case 5:
                        return active ? 2131231214 : 2131231213;
                    case 6:
                        return active ? 2131231218 : 2131231217;
                    case 7:
                        return active ? 2131231216 : 2131231215;
                }
                // An index outside 0 to 7 matches no case and breaks out to the final return.
                break;
            case "2":
                switch (index) {
                    case 0:
                        return 2131231903;
                    case 1:
                        return active ? 2131231909 : 2131231908;
                    case 2:
                        return active ? 2131231911 : 2131231910;
                    case 3:
                        return active ? 2131231905 : 2131231904;
                    case 4:
                        return active ? 2131231907 : 2131231906;
                    case 5:
                        return active ? 2131231913 : 2131231912;
                    case 6:
                        return active ? 2131231917 : 2131231916;
                    case 7:
                        return active ? 2131231915 : 2131231914;
                }
                break;
            case "3":
                switch (index) {
                    case 0:
                        return 2131231918;
                    case 1:
                        return active ? 2131231924 : 2131231923;
                    case 2:
                        return active ? 2131231926 : 2131231925;
                    case 3:
                        return active ? 2131231920 : 2131231919;
                    case 4:
                        return active ? 2131231922 : 2131231921;
                    case 5:
                        return active ? 2131231928 : 2131231927;
                    case 6:
                        return active ? 2131231932 : 2131231931;
                    case 7:
                        return active ? 2131231930 : 2131231929;
                }
                break;
            case "4":
                switch (index) {
                    case 0:
                        return 2131231728;
                    case 1:
                        return active ? 2131231734 : 2131231733;
                    case 2:
                        return active ? 2131231736 : 2131231735;
                    case 3:
                        return active ? 2131231730 : 2131231729;
                    case 4:
                        return active ? 2131231732 : 2131231731;
                    case 5:
                        return active ? 2131231738 : 2131231737;
                    case 6:
                        return active ? 2131231742 : 2131231741;
                    case 7:
                        return active ? 2131231740 : 2131231739;
                }
                break;
            default:
                switch (index) {
                    case 0:
                        return 2131231776;
                    case 1:
                        return active ? 2131231782 : 2131231781;
                    case 2:
                        return active ? 2131231784 : 2131231783;
                    case 3:
                        return active ? 2131231778 : 2131231777;
                    case 4:
                        return active ? 2131231780 : 2131231779;
                    case 5:
                        return active ? 2131231786 : 2131231785;
                    case 6:
                        return active ? 2131231790 : 2131231789;
                    case 7:
                        return active ? 2131231788 : 2131231787;
                }
                break;
        }
        // Reached only for an index below 0 or above 7; 0 is the value Android uses for no
        // resource.
        return 0;
    }

    /**
     * The abstract hooks from here on supply all state, text sources and PendingIntents.
     * updateWidget calls several of them twice in one pass, so a hook whose answer changes
     * mid-pass can make the message chosen inside the blocked branch disagree with the test that
     * entered it.
     */
    public abstract boolean isServiceReady(Context context);

    public abstract boolean isSignedIn(Context context);

    public abstract Context getLocalizedContext(Context context);

    /**
     * Passed unchanged to getStatusIconRes: "1" to "4" have their own drawables, and any other
     * non-null value gets the default set.
     */
    public abstract String getStyleKey(Context context);

    /**
     * Read as a percentage: updateWidget scales it to a 0-255 alpha and switches colours and icons
     * at 50.
     */
    public abstract int getWidgetAlpha(Context context);

    /**
     * A result with at least one character takes priority over loaded data in the status state and
     * is shown as text in 2131362759.
     */
    public abstract String getPlateNumber();

    public abstract PendingIntent getOfflineIntent(Context context);

    public abstract PendingIntent getAuthIntent(Context context);

    /**
     * Decides which one of the two views 2131362742 and 2131362741 is visible when the status
     * panel is drawn.
     */
    public abstract boolean isExpanded();

    public abstract PendingIntent getPlateIntent(Context context);

    public abstract PendingIntent getMainIntent(Context context);

    public abstract PendingIntent getRefreshIntent(Context context);

    public abstract PendingIntent getSettingsIntent(Context context);

    public abstract PendingIntent getBindIntent(Context context);

    public abstract PendingIntent getAddVehicleIntent(Context context);

    /**
     * After a resize the widget is redrawn, so the minHeight test in updateWidget picks the layout
     * variant for the new size.
     */
    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        updateWidget(context, appWidgetManager, appWidgetId);
    }

    public abstract PendingIntent getChargeIntent(Context context);

    /**
     * May return null; when isDataLoaded is true, updateWidget shows a placeholder panel for a
     * null status.
     */
    public abstract CarStatus getCarStatus(Context context);

    public abstract boolean isSetupDone(Context context);

    public abstract boolean isDataLoaded(Context context);

    /**
     * Read only by bindStatusDetails, where it changes which badge goes into which of the three
     * badge views.
     */
    public abstract boolean isCompactLayout(Context context);

    public abstract boolean isRegistered(Context context);

    public abstract boolean isPermissionGranted(Context context);

    public abstract boolean isVehicleBound(Context context);

    public abstract boolean isLocked(Context context);

    public abstract boolean isOffline(Context context);

    public abstract boolean isRemoteEnabled(Context context);

    /**
     * Builds a fresh RemoteViews, styles it from the alpha percentage, and fills it for either a
     * blocked state or the status panel. It then attaches the shared tap intents and pushes the
     * result with updateAppWidget. Because the views are new each time, anything not set on this
     * pass shows the layout's default instead of what an earlier update set.
     */
    public final void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        // All resources, strings and hook calls below use this context instead of the one passed
        // in.
        Context localizedContext = getLocalizedContext(context);
        // The standard appWidgetMinHeight option, in dp; if the bundle lacks it, getInt returns 0,
        // which selects the shorter message variant below.
        int minHeight = appWidgetManager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMinHeight");
        RemoteViews remoteViews = new RemoteViews(localizedContext.getPackageName(), 2131558949);
        // Despite the name, this holds the getWidgetAlpha percentage, which drives both the alpha
        // and the colour switch.
        int chargePercent = getWidgetAlpha(localizedContext);
        // percent scaled to a 0-255 alpha value
        int alpha = (int) (chargePercent * 2.55f);
        remoteViews.setInt(2131362721, "setAlpha", alpha);
        remoteViews.setInt(2131362760, "setAlpha", alpha);
        // Every colour and icon choice here flips at 50. With 50 the alpha is 127 (127.5
        // truncated) and the first resource of each pair is used; with 49 the alpha is 124 and the
        // second is used.
        remoteViews.setTextColor(2131362720, chargePercent >= 50 ? localizedContext.getResources().getColor(2131100185) : localizedContext.getResources().getColor(2131100184));
        remoteViews.setTextColor(2131362744, chargePercent >= 50 ? localizedContext.getResources().getColor(2131100185) : localizedContext.getResources().getColor(2131100184));
        remoteViews.setImageViewResource(2131362774, chargePercent >= 50 ? 2131231861 : 2131231862);
        remoteViews.setTextColor(2131362759, chargePercent >= 50 ? localizedContext.getResources().getColor(2131100185) : localizedContext.getResources().getColor(2131100184));
        remoteViews.setTextColor(2131362756, chargePercent >= 50 ? localizedContext.getResources().getColor(2131100185) : localizedContext.getResources().getColor(2131100184));
        remoteViews.setTextColor(2131362769, chargePercent >= 50 ? localizedContext.getResources().getColor(2131100185) : localizedContext.getResources().getColor(2131100184));
        remoteViews.setTextColor(2131362771, chargePercent >= 50 ? localizedContext.getResources().getColor(2131100185) : localizedContext.getResources().getColor(2131100184));
        remoteViews.setImageViewResource(2131362735, chargePercent >= 50 ? 2131231557 : 2131231560);
        // 2131362737 uses its own colour pair, not the one shared by the other text views above.
        remoteViews.setTextColor(2131362737, chargePercent >= 50 ? localizedContext.getResources().getColor(2131100183) : localizedContext.getResources().getColor(2131100182));
        remoteViews.setTextViewText(2131362720, localizedContext.getText(2131889056));
        // Any exception from a hook or view call inside is logged and updateAppWidget is skipped,
        // so the widget keeps what it showed before. The styling steps above sit outside this
        // guard.
        try {
            // The blocked branch runs when any of these holds: the vehicle is unbound, the service
            // is not ready, the user is not signed in, or remote is disabled. It also runs when
            // isPermissionGranted returns true, when isLocked is true while isRegistered is false,
            // or when isOffline is true. Otherwise the status panel is drawn.
            if (!isVehicleBound(localizedContext) || !isServiceReady(localizedContext) || !isSignedIn(localizedContext) || !isRemoteEnabled(localizedContext) || isPermissionGranted(localizedContext) || (isLocked(localizedContext) && !isRegistered(localizedContext)) || isOffline(localizedContext)) {
                remoteViews.setViewVisibility(2131362724, View.GONE);
                remoteViews.setViewVisibility(2131362757, View.GONE);
                remoteViews.setViewVisibility(2131362758, View.GONE);
                // Chooses one of two message views by height: a minHeight of 110 shows 2131362770,
                // while 100 or less shows 2131362772.
                if (minHeight > 100) {
                    remoteViews.setViewVisibility(2131362770, View.VISIBLE);
                    remoteViews.setViewVisibility(2131362772, View.GONE);
                } else {
                    remoteViews.setViewVisibility(2131362770, View.GONE);
                    remoteViews.setViewVisibility(2131362772, View.VISIBLE);
                }
                // Both action views start visible and open the main intent; the branches below may
                // relabel them, swap the intent or hide them again.
                remoteViews.setViewVisibility(2131362722, View.VISIBLE);
                remoteViews.setViewVisibility(2131362723, View.VISIBLE);
                remoteViews.setOnClickPendingIntent(2131362722, getMainIntent(localizedContext));
                remoteViews.setOnClickPendingIntent(2131362723, getMainIntent(localizedContext));
                remoteViews.setViewVisibility(2131362742, View.GONE);
                remoteViews.setViewVisibility(2131362741, View.GONE);
                // Empties 2131362744, which the status panel otherwise fills.
                remoteViews.setTextViewText(2131362744, "");
                // The first failing check in this order picks the message: setup, sign-in,
                // binding, remote enabled, locked-and-unregistered, offline, then permission. The
                // checks are evaluated again instead of being reused from the outer test.
                // isSetupDone appears only here, so it never leads into this branch by itself.
                if (!isSetupDone(localizedContext)) {
                    remoteViews.setTextViewText(2131362769, localizedContext.getText(2131889045));
                    remoteViews.setTextViewText(2131362771, localizedContext.getText(2131889045));
                    remoteViews.setViewVisibility(2131362722, View.GONE);
                    remoteViews.setViewVisibility(2131362723, View.GONE);
                } else if (!isSignedIn(localizedContext)) {
                    remoteViews.setTextViewText(2131362769, localizedContext.getText(2131889038));
                    remoteViews.setTextViewText(2131362771, localizedContext.getText(2131889038));
                    remoteViews.setViewVisibility(2131362722, View.GONE);
                    remoteViews.setViewVisibility(2131362723, View.GONE);
                } else if (!isVehicleBound(localizedContext)) {
                    remoteViews.setTextViewText(2131362769, localizedContext.getText(2131889043));
                    remoteViews.setTextViewText(2131362722, localizedContext.getText(2131889042));
                    remoteViews.setTextViewText(2131362771, localizedContext.getText(2131889043));
                    remoteViews.setTextViewText(2131362723, localizedContext.getText(2131889042));
                } else if (!isRemoteEnabled(localizedContext)) {
                    remoteViews.setTextViewText(2131362769, localizedContext.getText(2131886335));
                    remoteViews.setTextViewText(2131362771, localizedContext.getText(2131886335));
                    remoteViews.setTextViewText(2131362722, localizedContext.getText(2131886472));
                    remoteViews.setTextViewText(2131362723, localizedContext.getText(2131886472));
                    remoteViews.setOnClickPendingIntent(2131362722, getBindIntent(localizedContext));
                    remoteViews.setOnClickPendingIntent(2131362723, getBindIntent(localizedContext));
                } else if (isLocked(localizedContext) && !isRegistered(localizedContext)) {
                    remoteViews.setTextViewText(2131362769, localizedContext.getText(2131889032));
                    remoteViews.setTextViewText(2131362722, localizedContext.getText(2131886426));
                    remoteViews.setTextViewText(2131362771, localizedContext.getText(2131889032));
                    remoteViews.setTextViewText(2131362723, localizedContext.getText(2131886426));
                    remoteViews.setOnClickPendingIntent(2131362722, getAuthIntent(localizedContext));
                    remoteViews.setOnClickPendingIntent(2131362723, getAuthIntent(localizedContext));
                } else if (isOffline(localizedContext)) {
                    remoteViews.setTextViewText(2131362769, localizedContext.getText(2131889036));
                    remoteViews.setTextViewText(2131362722, localizedContext.getText(2131886426));
                    remoteViews.setTextViewText(2131362771, localizedContext.getText(2131889036));
                    remoteViews.setTextViewText(2131362723, localizedContext.getText(2131886426));
                    remoteViews.setOnClickPendingIntent(2131362722, getOfflineIntent(localizedContext));
                    remoteViews.setOnClickPendingIntent(2131362723, getOfflineIntent(localizedContext));
                } else if (!isPermissionGranted(localizedContext)) {
                    remoteViews.setTextViewText(2131362769, localizedContext.getText(2131889047));
                    remoteViews.setTextViewText(2131362722, localizedContext.getText(2131889049));
                    remoteViews.setTextViewText(2131362771, localizedContext.getText(2131889047));
                    remoteViews.setTextViewText(2131362723, localizedContext.getText(2131889049));
                } else {
                    remoteViews.setTextViewText(2131362769, localizedContext.getText(2131889020));
                    remoteViews.setTextViewText(2131362771, localizedContext.getText(2131889020));
                    remoteViews.setViewVisibility(2131362722, View.GONE);
                    remoteViews.setViewVisibility(2131362723, View.GONE);
                }
            } else {
                // Status state: both blocked-message views are hidden. What the panel shows
                // depends first on the plate number, then on isDataLoaded and the CarStatus.
                remoteViews.setViewVisibility(2131362772, View.GONE);
                remoteViews.setViewVisibility(2131362770, View.GONE);
                // Fetched before the plate check, so getCarStatus runs even when the plate branch
                // ignores the result.
                CarStatus carStatus = getCarStatus(localizedContext);
                // TextUtils.isEmpty treats null as empty, so only a plate with at least one
                // character takes this branch, ahead of any loaded data.
                if (!TextUtils.isEmpty(getPlateNumber())) {
                    remoteViews.setViewVisibility(2131362757, View.VISIBLE);
                    remoteViews.setViewVisibility(2131362758, View.GONE);
                    remoteViews.setViewVisibility(2131362728, View.INVISIBLE);
                    remoteViews.setViewVisibility(2131362734, View.INVISIBLE);
                    remoteViews.setViewVisibility(2131362743, View.INVISIBLE);
                    remoteViews.setViewVisibility(2131362736, View.INVISIBLE);
                    remoteViews.setViewVisibility(2131362742, View.GONE);
                    remoteViews.setViewVisibility(2131362741, View.GONE);
                    remoteViews.setViewVisibility(2131362755, View.VISIBLE);
                    remoteViews.setViewVisibility(2131362759, View.VISIBLE);
                    remoteViews.setViewVisibility(2131362756, View.GONE);
                    remoteViews.setTextViewText(2131362744, "");
                    remoteViews.setTextViewText(2131362759, getPlateNumber());
                    remoteViews.setTextViewText(2131362755, localizedContext.getString(2131886426));
                    // Only 2131362755 gets a tap target specific to this branch.
                    remoteViews.setOnClickPendingIntent(2131362755, getPlateIntent(localizedContext));
                } else if (isDataLoaded(localizedContext)) {
                    // Data is loaded but there is no status. The panel frame shows placeholder
                    // text in 2131362756 and 2131362744, and no car layers are drawn.
                    if (carStatus == null) {
                        remoteViews.setViewVisibility(2131362757, View.VISIBLE);
                        remoteViews.setViewVisibility(2131362758, View.INVISIBLE);
                        remoteViews.setViewVisibility(2131362724, View.VISIBLE);
                        remoteViews.setViewVisibility(2131362728, View.INVISIBLE);
                        remoteViews.setViewVisibility(2131362734, View.INVISIBLE);
                        remoteViews.setViewVisibility(2131362743, View.VISIBLE);
                        remoteViews.setViewVisibility(2131362736, View.INVISIBLE);
                        // Exactly one of 2131362742 and 2131362741 is visible: expanded shows
                        // 2131362741, otherwise 2131362742 shows.
                        remoteViews.setViewVisibility(2131362742, isExpanded() ? View.GONE : View.VISIBLE);
                        remoteViews.setViewVisibility(2131362741, isExpanded() ? View.VISIBLE : View.GONE);
                        remoteViews.setViewVisibility(2131362755, View.GONE);
                        remoteViews.setViewVisibility(2131362756, View.VISIBLE);
                        remoteViews.setViewVisibility(2131362759, View.GONE);
                        remoteViews.setTextViewText(2131362756, localizedContext.getText(2131889050));
                        remoteViews.setTextViewText(2131362744, localizedContext.getString(2131889048));
                    } else {
                        // A status is present, so the car image views become visible before the
                        // two helpers fill them.
                        remoteViews.setViewVisibility(2131362757, View.GONE);
                        remoteViews.setViewVisibility(2131362758, View.INVISIBLE);
                        remoteViews.setViewVisibility(2131362724, View.VISIBLE);
                        remoteViews.setViewVisibility(2131362728, View.VISIBLE);
                        remoteViews.setViewVisibility(2131362734, View.VISIBLE);
                        remoteViews.setViewVisibility(2131362743, View.VISIBLE);
                        // bindStatusDetails makes 2131362756 visible itself and shows 2131362736
                        // only when a distance exists, so neither is set here.
                        bindStatusIcons(localizedContext, remoteViews, carStatus);
                        bindStatusDetails(localizedContext, remoteViews, carStatus);
                        remoteViews.setViewVisibility(2131362742, isExpanded() ? View.GONE : View.VISIBLE);
                        remoteViews.setViewVisibility(2131362741, isExpanded() ? View.VISIBLE : View.GONE);
                    }
                } else {
                    // Neither a plate nor loaded data: the panel is replaced by a prompt whose
                    // 2131362755 view opens getAddVehicleIntent.
                    remoteViews.setViewVisibility(2131362757, View.VISIBLE);
                    remoteViews.setViewVisibility(2131362758, View.GONE);
                    remoteViews.setViewVisibility(2131362728, View.INVISIBLE);
                    remoteViews.setViewVisibility(2131362734, View.INVISIBLE);
                    remoteViews.setViewVisibility(2131362743, View.INVISIBLE);
                    remoteViews.setViewVisibility(2131362736, View.INVISIBLE);
                    remoteViews.setViewVisibility(2131362742, View.GONE);
                    remoteViews.setViewVisibility(2131362741, View.GONE);
                    remoteViews.setViewVisibility(2131362755, View.VISIBLE);
                    remoteViews.setViewVisibility(2131362759, View.VISIBLE);
                    remoteViews.setViewVisibility(2131362756, View.GONE);
                    remoteViews.setTextViewText(2131362744, "");
                    remoteViews.setTextViewText(2131362759, localizedContext.getText(2131889055));
                    remoteViews.setTextViewText(2131362755, localizedContext.getText(2131889054));
                    remoteViews.setOnClickPendingIntent(2131362755, getAddVehicleIntent(localizedContext));
                }
            }
            // These intents are attached on every path, including paths where the target views
            // were hidden above.
            remoteViews.setOnClickPendingIntent(2131362742, getSettingsIntent(localizedContext));
            remoteViews.setOnClickPendingIntent(2131362741, getRefreshIntent(localizedContext));
            remoteViews.setOnClickPendingIntent(2131362719, getMainIntent(localizedContext));
            remoteViews.setOnClickPendingIntent(2131362720, getMainIntent(localizedContext));
            // 2131362774 is the icon whose drawable was chosen by the 50-percent threshold before
            // the try.
            remoteViews.setOnClickPendingIntent(2131362774, getChargeIntent(localizedContext));
            // The only place the widget is actually updated, reached only if nothing above threw.
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        } catch (Exception e) {
            // The exception is logged, and the method returns without pushing any views.
            AppUtils.logInfoException("Exception", e);
        }
    }

    /**
     * Sets all eight car layers from getStatusIconRes using the subclass's style key. Layer 0 is
     * the base image, and layers 1 to 7 follow the first to seventh CarStatus overlay flags in
     * order. In the code shown, it is called only after updateWidget has made the image views
     * visible.
     */
    public final void bindStatusIcons(Context context, RemoteViews remoteViews, CarStatus carStatus) {
        String styleKey = getStyleKey(context);
        // Index 0 returns the same id whatever the flag, so true here changes nothing.
        remoteViews.setImageViewResource(2131362729, getStatusIconRes(0, styleKey, true));
        remoteViews.setImageViewResource(2131362725, getStatusIconRes(1, styleKey, carStatus.firstOverlayOn));
        remoteViews.setImageViewResource(2131362726, getStatusIconRes(2, styleKey, carStatus.secondOverlayOn));
        remoteViews.setImageViewResource(2131362730, getStatusIconRes(3, styleKey, carStatus.thirdOverlayOn));
        remoteViews.setImageViewResource(2131362731, getStatusIconRes(4, styleKey, carStatus.fourthOverlayOn));
        // Layer 7's view is shown when either seventh flag is true and hidden otherwise; its
        // drawable is still set below either way.
        remoteViews.setViewVisibility(2131362732, (carStatus.seventhOverlayShown || carStatus.seventhOverlayOn) ? View.VISIBLE : View.GONE);
        remoteViews.setImageViewResource(2131362727, getStatusIconRes(5, styleKey, carStatus.fifthOverlayOn));
        remoteViews.setImageViewResource(2131362733, getStatusIconRes(6, styleKey, carStatus.sixthOverlayOn));
        remoteViews.setImageViewResource(2131362732, getStatusIconRes(7, styleKey, carStatus.seventhOverlayOn));
    }

    /**
     * Fills the status text, distance and three badge images from the CarStatus; which badge lands
     * in which view depends on isCompactLayout.
     */
    public final void bindStatusDetails(Context context, RemoteViews remoteViews, CarStatus carStatus) {
        remoteViews.setTextViewText(2131362744, carStatus.statusText);
        remoteViews.setViewVisibility(2131362756, View.VISIBLE);
        DistanceValue distanceValue = carStatus.distance;
        // With no distance, 2131362736 keeps its layout visibility and 2131362737 keeps its layout
        // text, since updateWidget does not set them on this path.
        if (distanceValue != null) {
            remoteViews.setViewVisibility(2131362736, View.VISIBLE);
            // Joined with a space, e.g. value 12 and unit "km" give "12 km".
            remoteViews.setTextViewText(2131362737, distanceValue.getValue() + " " + distanceValue.getUnit());
        }
        // Full layout puts fullLayoutBadge first, then the two shared badges, across views
        // 2131362738 to 2131362740.
        if (!isCompactLayout(context)) {
            remoteViews.setImageViewResource(2131362738, carStatus.fullLayoutBadgeOn ? 2131231584 : 2131231583);
            remoteViews.setImageViewResource(2131362739, carStatus.firstSharedBadgeOn ? 2131231600 : 2131231601);
            remoteViews.setImageViewResource(2131362740, carStatus.secondSharedBadgeOn ? 2131231603 : 2131231602);
            return;
        }
        // Compact layout moves the shared badges one view left and puts compactLayoutBadge last.
        // For example, with only firstSharedBadgeOn true, 2131362738 gets 2131231600, 2131362739
        // gets 2131231602 and 2131362740 gets 2131231549.
        remoteViews.setImageViewResource(2131362738, carStatus.firstSharedBadgeOn ? 2131231600 : 2131231601);
        remoteViews.setImageViewResource(2131362739, carStatus.secondSharedBadgeOn ? 2131231603 : 2131231602);
        remoteViews.setImageViewResource(2131362740, carStatus.compactLayoutBadgeOn ? 2131231550 : 2131231549);
    }

    /**
     * getClass() is the runtime subclass, so the IDs cover every placed instance of that concrete
     * provider, not only those named in an incoming intent.
     */
    public final void refreshWidgets(Context context) {
        onUpdate(context, AppWidgetManager.getInstance(context), AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, getClass())));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // super.onReceive dispatches the standard widget broadcasts to callbacks such as onUpdate
        // before the extra handling below.
        super.onReceive(context, intent);
        String action = intent.getAction();
        AppUtils.logError(action);
        // For the update broadcast, refreshWidgets redraws every instance, in addition to whatever
        // IDs the base class already handled.
        if (action.equals("android.appwidget.action.APPWIDGET_UPDATE")) {
            refreshWidgets(context);
        }
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Each ID is drawn on its own; an exception caught inside updateWidget's try does not stop
        // the remaining IDs.
        int length = appWidgetIds.length;
        for (int i = 0; i < length; i++) {
            updateWidget(context, appWidgetManager, appWidgetIds[i]);
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }
}
