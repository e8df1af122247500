package hmns.global.mobile.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The push app-link routing that the start and the push jobs rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // the matcher needs no app; MyApplication joins the build with the start
public class AppLinkUriMatcherTest {

    private static int type(String uri) {
        return AppLinkUriMatcher.getType(Uri.parse(uri));
    }

    @Test
    public void authorityPicksTheCodeForOnePath() {
        assertEquals(AppLinkType.NOTIFICATION_STATUS_LIGHT_ON, type("app://notification/lightStatus/lightOn"));
        assertEquals(AppLinkType.CONTROL_LIGHT_STATUS_LIGHT_ON, type("app://control/lightStatus/lightOn"));
        assertEquals(AppLinkType.SHARE_VEHICLE_CONFIRM, type("app://shares/abc123"));
        assertEquals(AppLinkType.UNKNOWN, type("app://notification/battery"));
        assertEquals(AppLinkType.UNKNOWN, AppLinkUriMatcher.getType(null));
    }

    @Test
    public void unusableVehicleAndSignOutPushes() {
        assertTrue(AppLinkUriMatcher.inUnusableVehicle(type("app://notification/vehicleStatus/delete")));
        assertTrue(AppLinkUriMatcher.inUnusableVehicle(type("app://notification/private/on")));
        assertTrue(AppLinkUriMatcher.inUnusableVehicle(type("app://notification/private/off")));
        assertFalse(AppLinkUriMatcher.inUnusableVehicle(type("app://notification/theft")));
        assertTrue(AppLinkUriMatcher.isNeedSignOut(type("app://signout")));
        assertTrue(AppLinkUriMatcher.isNeedSignOut(type("app://update/profile")));
    }

    @Test
    public void valetDeactivateUnderControlIsValetAndRemoteHistory() {
        Uri uri = Uri.parse("app://control/valet/deactivate");
        int code = AppLinkUriMatcher.getType(uri);
        assertEquals(AppLinkType.CONTROL_VALET_DEACTIVATE, code);
        assertTrue(AppLinkUriMatcher.isValetMode(code));
        assertTrue(AppLinkUriMatcher.isValetDeactivateMode(code));
        assertTrue(AppLinkUriMatcher.isRemoteHistory(uri));
        assertTrue(AppLinkUriMatcher.isRemoteHistory(Uri.parse("app://CONTROL/unregistered")));
    }
}
