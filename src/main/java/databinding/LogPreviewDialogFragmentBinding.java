package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.databinding.f_2;
import androidx.databinding.x_2;
import androidx.recyclerview.widget.RecyclerView;
import app.filepreview.FilePreviewItem;
import hmns.global.mobile.R;

/**
 * Binding of the log file preview dialog: the preview lines and the cancel button, with the previewed file.
 * Layout log_preview_dialog_fragment: the root carries the tag "layout/log_preview_dialog_fragment_0" and the bound views the tags
 * binding_1..binding_2, in the order of the fields below.
 */
public class LogPreviewDialogFragmentBinding extends x_2 {
    public final RecyclerView recyclerView;
    public final Button btnCancel;
    private FilePreviewItem item;

    public LogPreviewDialogFragmentBinding(View root) {
        this(root, x_2.T(root, 3, null, null));
    }

    private LogPreviewDialogFragmentBinding(View root, Object[] views) {
        super(0, root, null);
        recyclerView = (RecyclerView) views[1];
        recyclerView.setTag(null);
        btnCancel = (Button) views[2];
        btnCancel.setTag(null);

        root.setTag(null);
        b0(root);
        R();
    }

    public FilePreviewItem getItem() {
        return item;
    }

    public void setItem(FilePreviewItem value) {
        item = value;
        R();
    }

    public static LogPreviewDialogFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LogPreviewDialogFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return f_2.a(inflater, R.layout.log_preview_dialog_fragment, parent, attachToParent);
    }
}
