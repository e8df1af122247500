/*
 * Abstract base holding a RecyclerView and an included StatusTitleBinding2 header; the 1 passed to
 * super reserves one observable local field slot for a subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 리사이클러뷰와 헤더 바인딩을 보관하는 브리지 클래스
 * UI 레이아웃에서 사용됨
 */
public abstract class ListBinding3 extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final StatusTitleBinding2 header;

    public ListBinding3(Object component, View host, RecyclerView recyclerView, StatusTitleBinding2 header) {
        super(1, host, component);
        this.recyclerView = recyclerView;
        this.header = header;
    }

}
