package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.databinding.x_2;

import hmns.global.R;

/**
 * The binding of ux_view_digitla_key_help_dialog: the help text (given as html), the "do not show again"
 * box and the close button, and the dialog's view model (kept for the dialog).
 */
public class ItemDkLanguageBinding extends x_2 {
    public final ImageButton closeBtn;
    public final TextView helpText;
    public final CheckBox selectBox;
    private String data;
    private Object viewModel;

    protected ItemDkLanguageBinding(View root) {
        super(0, root, null);
        this.closeBtn = root.findViewById(R.id.digital_key_help_close);
        this.helpText = root.findViewById(R.id.digital_key_help_text);
        this.selectBox = root.findViewById(R.id.digital_key_help_select);
    }

    public static ItemDkLanguageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemDkLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ItemDkLanguageBinding(inflater.inflate(R.layout.ux_view_digitla_key_help_dialog, parent, attachToParent));
    }

    public String getData() {
        return data;
    }

    /** Shows the html help text. */
    public void setData(String data) {
        this.data = data;
        helpText.setText(data == null ? null : HtmlCompat.fromHtml(data, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    public Object getViewModel() {
        return viewModel;
    }

    public void setViewModel(Object viewModel) {
        this.viewModel = viewModel;
    }
}
