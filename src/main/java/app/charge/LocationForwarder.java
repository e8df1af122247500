/*
 * Relays Android location callbacks to an EventEditor. Each new fix is stored in a static field
 * and in the editor's lastLocation, then pushed to the editor's target if one is set. Provider
 * disable and enable map to the target's onPause and onReset, and status changes are ignored.
 */
package app.charge;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import app.binding.LocationObserver;
import app.location.EventEditor;

public final class LocationForwarder implements LocationListener {

    public final EventEditor host;

    public LocationForwarder(EventEditor eventEditor) {
        this.host = eventEditor;
    }

    @Override
    public final void onLocationChanged(Location location) {
        android.support.v4.media.session.h_2.b = location;
        this.host.lastLocation = location;
        // target is cast to LocationObserver, so a non-null target of another type throws
        // ClassCastException. A null target only skips the push, and by then the fix is already
        // stored.
        LocationObserver appUtils = (LocationObserver) this.host.target;
        if (appUtils != null) {
            appUtils.updateLocation(location);
        }
    }

    @Override
    public final void onProviderDisabled(String str) {
        LocationObserver appUtils = (LocationObserver) this.host.target;
        if (appUtils != null) {
            appUtils.onPause();
        }
    }

    @Override
    public final void onProviderEnabled(String str) {
        LocationObserver appUtils = (LocationObserver) this.host.target;
        if (appUtils != null) {
            appUtils.onReset();
        }
    }

    @Override
    public final void onStatusChanged(String str, int i, Bundle bundle) {
    }
}
