// Stand-in for PageIndicatorView (com.rd), which no registry serves: a dot page indicator view. It
// draws nothing; d holds its indicator manager, whose d is the running dot animation.
package com.rd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {
    /** The indicator's manager: d is the running dot animation, which the app ends (null while none runs). */
    public static final class Manager {
        public Object d;
    }

    public final Manager d = new Manager();

    public PageIndicatorView(Context context) {
        super(context);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
