package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.x_2;
import app.map.favorite.FavoriteEditItem;

/**
 * The favourite edit list's row of a slot with no place (layout row_share_recommend_add_home): its text offers to set
 * the place. Root tag "layout/row_share_recommend_add_home_0", the text "binding_1".
 */
public class RowShareRecommendAddHomeBindingImpl extends RowShareRecommendAddHomeBinding {
    public final TextView label;

    public RowShareRecommendAddHomeBindingImpl(View root) {
        this(root, x_2.T(root, 2, null, null));
    }

    private RowShareRecommendAddHomeBindingImpl(View root, Object[] views) {
        super(null, root);
        label = (TextView) views[1];
        label.setTag(null);
        root.setTag(null);
        b0(root);
        R();
    }

    @Override
    public void setItem(FavoriteEditItem value) {
        item = value;
    }
}
