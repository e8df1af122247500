/*
 * Runnable that passes a route-edit fragment to h_2.H together with an action chosen by kind. Kind
 * 0 passes a RouteEditUpdateHandler built with the fragment and 2; any other kind passes the
 * shared DialogActionLambda.dismissListener.
 */
package app.route;

import hmns.global.mobile.pages.main.map.routeedit.MapRouteEditFragment;

public final class RouteEditTask implements Runnable{
    public final int kind;
    public final MapRouteEditFragment fragment;

    public RouteEditTask(MapRouteEditFragment fragment, int kind){
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Every nonzero kind, including negative ones, takes the default branch.
        switch (kind){
            case 0 :
                android.support.v4.media.session.h_2.H(fragment, new RouteEditUpdateHandler(fragment, 2));
                break;
            default:
                // The dialog filler that sets the duty-check message and its confirm button.
                DialogActionLambda doOnClick = DialogActionLambda.dismissListener;
                android.support.v4.media.session.h_2.H(fragment, doOnClick);
        }

    }
}
