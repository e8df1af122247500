package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.f_2;
import androidx.databinding.x_2;
import hmns.global.mobile.R;

/**
 * Binding of the app version row: the version image or, in its place, the version text.
 * Layout version_item: the root carries the tag "layout/version_item_0" and the bound views the tags
 * binding_1..binding_2, in the order of the fields below.
 */
public class VersionItemBinding extends x_2 {
    public final ImageView versionImageView;
    public final TextView versionValueTextView;

    public VersionItemBinding(View root) {
        this(root, x_2.T(root, 3, null, null));
    }

    private VersionItemBinding(View root, Object[] views) {
        super(0, root, null);
        versionImageView = (ImageView) views[1];
        versionImageView.setTag(null);
        versionValueTextView = (TextView) views[2];
        versionValueTextView.setTag(null);

        root.setTag(null);
        b0(root);
        R();
    }

    public static VersionItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VersionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return f_2.a(inflater, R.layout.version_item, parent, attachToParent);
    }
}
