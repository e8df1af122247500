package B0;

import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager.widget.PagerAdapter;

/**
 * The app's pager adapter: androidx's PagerAdapter whose page count is c(), page check g(), page
 * creation f() and page removal a().
 */
public abstract class a_2 extends PagerAdapter {

    public abstract int c();

    public abstract boolean g(View view, Object obj);

    public abstract Object f(ViewGroup container, int position);

    public abstract void a(ViewGroup container, Object obj);

    @Override
    public final int getCount() {
        return c();
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        return g(view, obj);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        return f(container, position);
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object obj) {
        a(container, obj);
    }
}
