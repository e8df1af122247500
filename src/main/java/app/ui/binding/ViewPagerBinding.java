/*
 * Holds a single final ViewPager2 reference taken in the constructor; it declares no bound
 * variables or setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.x_2;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ViewPagerBinding extends x_2 {
    public static final int NO_ID = 0;

    public final ViewPager2 viewPager;

    public ViewPagerBinding(Object obj, View view, ViewPager2 viewPager) {
        super(0, view, obj);
        this.viewPager = viewPager;
    }
}
