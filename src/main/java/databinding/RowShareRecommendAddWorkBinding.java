package databinding;

import android.view.View;
import androidx.databinding.x_2;
import app.map.favorite.FavoriteEditItem;

/**
 * Row that offers to set the work favorite.
 */
public abstract class RowShareRecommendAddWorkBinding extends x_2 {
    protected FavoriteEditItem item;

    public RowShareRecommendAddWorkBinding(Object component, View root) {
        super(1, root, component);
    }

    public abstract void setItem(FavoriteEditItem value);
}
