/*
 * Runs one of five deferred actions for a MainMoreFragment. Type picks the handler, and run passes
 * the fragment together with that handler to h_2.H.
 */
package app.mainhome;

import hmns.global.mobile.pages.main.MainMoreFragment;

public final class MoreFragmentTask implements Runnable {
    public final int type;
    public final MainMoreFragment fragment;

    public MoreFragmentTask(MainMoreFragment mainMoreFragment, int i) {
        this.type = i;
        this.fragment = mainMoreFragment;
    }

    public final void run() {
        int i = this.type;
        MainMoreFragment mainMoreFragment = this.fragment;
        // Types 1 and 2, and any value outside 0 to 3, reuse shared PopupActionHandler constants.
        // Types 0 and 3 build a new handler bound to this fragment on every run.
        switch (i) {
            case 0:
                // The 28 here, and the 0 in case 3, are type codes for those handler classes, not
                // this task's own type.
                android.support.v4.media.session.h_2.H(mainMoreFragment, new MainMoreClickHandler(mainMoreFragment, 28));
                return;
            case 1:
                PopupActionHandler popupActionHandler = PopupActionHandler.popupNoticeAction;
                android.support.v4.media.session.h_2.H(mainMoreFragment, popupActionHandler);
                return;
            case 2:
                PopupActionHandler popupActionHandler2 = PopupActionHandler.popupLinkAction;
                android.support.v4.media.session.h_2.H(mainMoreFragment, popupActionHandler2);
                return;
            case 3:
                android.support.v4.media.session.h_2.H(mainMoreFragment, new MainMoreLambda(mainMoreFragment, 0));
                return;
            default:
                PopupActionHandler popupActionHandler3 = PopupActionHandler.popupHelpAction;
                android.support.v4.media.session.h_2.H(mainMoreFragment, popupActionHandler3);
                return;
        }
    }
}
