package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;

import app.mainmap.SearchNaviSyncSectionItem;

/**
 * Base Binding Class that has binding viewModel.
 */
public abstract class BasePanelBinding extends x_2 {

    /** viewModel */
    public SearchNaviSyncSectionItem viewModel;

    /** container */
    public final ConstraintLayout container;
    /** imageView */
    public final ImageView imageView;
    /** titleView */
    public final TextView titleView;
    /** sub titleView */
    public final TextView subtitleView;

    /**
     * DEFAULT_ID
     */
    public static final int DEFAULT_ID = 0;

    /**
     * @param root - Root View
     * @param icon - Imageview
     * @param title - TextView
     * @param subtitle - TextView
     * @param container - ConstraintLayout
     * @param bindingComponent - binding component
     */
    public BasePanelBinding( final View root, final ImageView icon, final TextView title, final TextView subtitle,
                                final ConstraintLayout container, final Object bindingComponent ) {
        // The first argument is DEFAULT_ID. bindingComponent may be null, as StatusPanelBinding
        // passes null.
        super( DEFAULT_ID, root, bindingComponent );
        // Each view is stored once here and never reassigned. Callers pass icon, title, subtitle,
        // then container, which is not the field order.
        this.imageView = icon;
        this.container = container;
        this.titleView = title;
        this.subtitleView = subtitle;
    }

    /**
     *
     * @param item SearchNaviSyncSectionItem object
     */
    public abstract void setItem( final SearchNaviSyncSectionItem item );
}
