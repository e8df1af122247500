package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.mainstatus.WarnStatus;

/**
 * Abstract binding exposing an included status title. The subclass implements setViewModel for a
 * WarnStatus.
 */
public abstract class NoticeBinding2 extends ViewDataBinding {
    public WarnStatus mViewModel;
    public final StatusTitleBinding2 statusTitle;

    public NoticeBinding2(Object bindingComponent, View root, StatusTitleBinding2 statusTitle) {
        super(1, root, bindingComponent);
        this.statusTitle = statusTitle;
    }
    public abstract void setViewModel(WarnStatus ViewModel)
    ;
}
