package app.ui.binding;

import app.base.OneShotEvent;
import kotlin.Unit;
import app.mainstatus.MainStatusViewModel;
import app.ui.callback.Invokable;

/**
 * ViewModel 이벤트를 호출하는 람다 액션 구현체
 * actionId에 따라 ViewModel의 서로 다른 이벤트를 발생시킨다
 */
public final class ViewModelAction implements Invokable {

    // 실행할 액션 타입
    public final int actionId;
    // 이벤트를 전달할 대상 ViewModel
    public MainStatusViewModel viewModel;

    public ViewModelAction(int actionId) {
        this.actionId = actionId;
    }

    /**
     * 액션 타입에 따라 ViewModel의 이벤트 전달
     */
    @Override
    public Object invoke() {
        // Only id 0 goes to eventSource's event; every other id, including unknown ones, emits on
        // actionEvent. viewModel must be set before invoke, or the call throws
        // NullPointerException. invoke always returns null.
        switch (actionId) {
            case 0:
                MainStatusViewModel model = this.viewModel;
                Unit value = Unit.INSTANCE;
                model.eventSource.getEvent().emit(new OneShotEvent(value));
                return null;
            default:
                MainStatusViewModel model_ = this.viewModel;
                Unit value_ = Unit.INSTANCE;
                model_.actionEvent.emit(new OneShotEvent(value_));
                return null;
        }
    }
}
