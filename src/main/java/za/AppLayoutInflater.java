package za;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

/**
 * The app's layout inflater: e lists the packages a bare view tag is tried in, b falls back to the platform's
 * own lookup.
 */
public class AppLayoutInflater extends LayoutInflater {
    public static final String[] e = {"android.widget.", "android.webkit.", "android.app."};

    public AppLayoutInflater(LayoutInflater original, Context newContext) {
        super(original, newContext);
    }

    @Override
    public LayoutInflater cloneInContext(Context newContext) {
        return new AppLayoutInflater(this, newContext);
    }

    /** A bare view tag: tried in each package of e (DelegatingAdapter's view creator), then by b. */
    @Override
    protected View onCreateView(String name, AttributeSet attrs) throws ClassNotFoundException {
        return new app.adapter.DelegatingAdapter(this).onCreateView(null, name, getContext(), attrs);
    }

    /** The platform's view for name, or null when it has none. */
    public static View b(AppLayoutInflater inflater, String name, AttributeSet attrs) {
        try {
            return inflater.platformView(name, attrs);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    private View platformView(String name, AttributeSet attrs) throws ClassNotFoundException {
        return super.onCreateView(name, attrs);
    }
}
