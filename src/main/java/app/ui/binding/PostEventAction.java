/*
 * Posts a one-shot event wrapping Unit to one of two MainViewModel event streams when invoked. The
 * stream is chosen by the kind fixed at construction.
 */
package app.ui.binding;

import app.base.OneShotEvent;
import app.main2.MainViewModel;
import kotlin.Unit;

public final class PostEventAction implements zb.a_2 {

    public final int kind;

    /**
     * Must be assigned before invoke is called, because invoke dereferences it without a null
     * check.
     */
    public MainViewModel viewModel;

    public PostEventAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                viewModel.getUtilityNotificationEvents().j(new OneShotEvent(Unit.INSTANCE));
                return null;
            // Any kind other than 0, not only 1, goes to the vehicle revoke events, and invoke
            // always returns null.
            default:
                viewModel.getVehicleRevokeEvents().j(new OneShotEvent(Unit.INSTANCE));
                return null;
        }
    }
}
