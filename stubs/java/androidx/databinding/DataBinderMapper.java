// Stand-in: androidx.databinding:databinding-runtime's DataBinderMapper (not served), with the shrunk
// member names that the app's generated mappers override: a() the mappers this one depends on, b(view,
// layoutId) the binding of a layout root, c(views, layoutId) the binding of a merged layout, d(tag) the
// layout id of a "layout/<name>_0" tag.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    public List a() {
        return Collections.emptyList();
    }

    public abstract ViewDataBinding b(View view, int layoutId);

    public abstract ViewDataBinding c(View[] views, int layoutId);

    public int d(String tag) {
        return 0;
    }
}
