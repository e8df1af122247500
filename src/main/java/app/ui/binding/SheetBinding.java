/*
 * Abstract base that keeps a root ConstraintLayout, a RecyclerView and a UxNoticeViewModel, with
 * one observable local field slot reserved through super. A subclass implements setViewModel;
 * writing the public viewModel field directly sets no dirty bit here.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.messages.UxNoticeViewModel;

/**
 * 루트 레이아웃과 메시지 리스트에 ViewModel을 연결하는 브리지 클래스
 * UI 레이아웃에서 사용
 */
public abstract class SheetBinding extends ViewDataBinding {

    public static final int STATE_NONE = 0;
    public final RecyclerView recyclerView;
    public final ConstraintLayout root;
    public UxNoticeViewModel viewModel;

    public SheetBinding(Object component, View host, ConstraintLayout root, RecyclerView recyclerView) {
        super(1, host, component);
        this.root = root;
        this.recyclerView = recyclerView;
    }
        public abstract void setViewModel(UxNoticeViewModel value);

}
