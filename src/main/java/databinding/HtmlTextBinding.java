package databinding;

import android.text.Html;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.x_2;

/**
 * Binding of a text view that shows HTML content (the FAQ answer): setting htmlText renders the
 * markup into the view; null clears it.
 */
public class HtmlTextBinding extends x_2 {
    public final TextView textView;
    private String htmlText;

    public HtmlTextBinding(TextView textView) {
        super(0, textView, null);
        this.textView = textView;
        textView.setTag(null);
        b0(textView);
    }

    public String getHtmlText() {
        return htmlText;
    }

    public void setHtmlText(String value) {
        htmlText = value;
        textView.setText(value == null ? null : Html.fromHtml(value, Html.FROM_HTML_MODE_LEGACY));
    }
}
