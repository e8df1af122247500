package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A layout inflater factory that is also given the parent view (LayoutInflater.Factory2's form). */
public interface z0_2 {
    View onCreateView(View parent, String name, Context context, AttributeSet attrs);
}
