package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * 레이아웃 루트를 보관하는 브리지 클래스
 * UI 레이아웃에서 사용
 */
public abstract class ConstraintBinding2 extends ViewDataBinding {

    public final ConstraintLayout root;

    /**
     * This class only keeps the root layout. Subclasses do all binding work.
     */
    public ConstraintBinding2(Object component, View view, ConstraintLayout root) {
        super(0, view, component);
        this.root = root;
    }

    /** The root under the name the image viewer's controls are read by. */
    public final ConstraintLayout getControlsView() {
        return root;
    }

    public final ConstraintLayout getConstraintControlRoot() {
        return root;
    }
}
