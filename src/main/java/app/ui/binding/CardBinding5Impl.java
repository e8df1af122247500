package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.base.ProgressModel;

/** The progress dialog's card (ux_view_progress_dialog): the model's message; its lower panel runs the cancel action. */
public final class CardBinding5Impl extends CardBinding5 {

    public CardBinding5Impl(View root) {
        this(root, ViewDataBinding.T(root, 4, null, null));
    }

    private CardBinding5Impl(View root, Object[] views) {
        super(null, root, (ConstraintLayout) views[1], (ConstraintLayout) views[2], (TextView) views[3]);
        for (Object view : views) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setProgressModel(ProgressModel model) {
        this.progressModel = model;
        infoText.setText(model != null ? model.getMessage() : null);
        bottomPanel.setOnClickListener(model == null || model.getAction() == null ? null : view -> model.getAction().invoke());
    }
}
