/*
 * Holds the view fields and the view-model setter shared by bindings of a dialog layout with two
 * buttons, a list, and title and subtitle text views. Subclasses supply the binding logic. The
 * constructor only stores the given views and passes DEFAULT_ID to the superclass as its third
 * argument.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.filepreview.FilePreviewItem;

public abstract class DialogBinding extends androidx.databinding.ViewDataBinding {

    public final Button primaryButton;
    public final Button secondaryButton;
    public final RecyclerView list;

    public final TextView titleView;
    public final TextView subtitleView;

    public FilePreviewItem viewModel;
    public static final int DEFAULT_ID = 0;
    public DialogBinding(Object obj, View root, Button primaryButton, Button secondaryButton, RecyclerView list, TextView titleView, TextView subtitleView) {
        super(obj, root, DEFAULT_ID);

        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;

        this.list = list;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setViewModel(FilePreviewItem viewmodel);
}
