/*
 * Abstract binding holding a title text view, a RecyclerView and an mText string field; subclasses
 * implement setText.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.x_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TextRecyclerBinding extends x_2 {
    public static final int LAYOUT_ID = 0;
    public final RecyclerView recyclerView;
    public String mText;
    public final TextView titleText;

    /**
     * Unlike the sibling bindings, this constructor takes the view first and obj last.
     */
    public TextRecyclerBinding(View view, TextView textView, RecyclerView recyclerView2, Object obj) {
        super(0, view, obj);
        this.titleText = textView;
        this.recyclerView = recyclerView2;
    }

    public abstract void setText(String str);
}
