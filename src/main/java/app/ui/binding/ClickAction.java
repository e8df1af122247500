package app.ui.binding;

import app.base.BaseViewModel;
import app.base.OneShotEvent;
import app.main.MainMoreViewModel;
import app.remote.model.RemoteViewModel;
import kotlin.jvm.functions.Function0;
import unit.UnitValue;

public final class ClickAction implements Function0 {

    public final int kind;

    public Object target;

    public ClickAction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Kind 0 treats target as MainMoreViewModel and any other kind as RemoteViewModel. target
        // must be set to the matching type first, or the cast fails. Each call posts a new
        // OneShotEvent.
        switch (this.kind) {
            case 0:
                ((MainMoreViewModel) this.target).noticeDelegate.getNoticeEvent().setValue(new OneShotEvent(UnitValue.INSTANCE));
                break;
            default:
                ((RemoteViewModel) this.target).noticeDelegate.getNoticeEvent().setValue(new OneShotEvent(UnitValue.INSTANCE));
                break;
        }
        return null;
    }
}
