/*
 * Binds one favourite-edit row: a check box, three text views and a root layout whose tap is
 * forwarded to the check box. In dirtyFlags, bit 1 marks a new item and bit 2 a full rebind. U
 * always returns false, so only setViewModel and R make the row dirty. J reads every value from
 * the item when either bit is set and attaches the row listener only on the rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;

import app.binding.AppUtils;
import app.mainmap.SearchPoiItem;
import app.map.favorite.FavoriteEditItem;
import app.text.TextBindings;
import app.ui.callback.ClickHandler;
import app.ui.callback.ClickListener;

public final class TrackItemBinding extends x_2
    implements ClickHandler
{

    public static final int NO_VALUE = 0;

    public final CheckBox checkBox;
    public final TextView detailView;
    public long dirtyFlags;
    /**
     * Set through setViewModel or setItem. Assigning the field directly marks no bit, so J would
     * not re-read it.
     */
    public FavoriteEditItem viewModel;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleView;
    public final TextView titleView;
    public final ClickListener clickListener;

    public TrackItemBinding(View view)
    {
        // T is called with a count of 5 and no id map: index 0 is the root, 1 the check box, 2 the
        // subtitle, 3 the detail view and 4 the title view.
        this(view, T(view, 5, null, null));
    }

    private TrackItemBinding(View view, Object aobj[])
    {
        super(0, view, null);
        titleView = (TextView)aobj[4];
        checkBox = (CheckBox)aobj[1];
        subtitleView = (TextView)aobj[2];
        detailView = (TextView)aobj[3];
        // Replaced by bit 2 alone when R runs at the end of the constructor.
        dirtyFlags = -1L;
        titleView.setTag(null);
        checkBox.setTag(null);
        subtitleView.setTag(null);
        rootLayout = (ConstraintLayout)aobj[0];
        rootLayout.setTag(null);
        detailView.setTag(null);
        b0(view);
        clickListener = new ClickListener(this, 1);
        R();
    }

    /**
     * Snapshots and clears dirtyFlags under the lock, so a change made during the refresh is kept
     * for the next pass.
     */
    @Override
    public final void J()
    {
        long l;
        synchronized (this) {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        FavoriteEditItem item = viewModel;
        boolean checked = false;
        String address = null;
        String description;
        String title;
        boolean descriptionVisible;
        // Bit 1 or 2 re-reads the item. A null item clears all three texts, unchecks the box and
        // hides the subtitle, and an item with no POI item gives a null address.
        if ((l & 3L) != 0L)
        {
            SearchPoiItem poiItem;
            if (item != null)
            {
                poiItem = item.getSearchPoiItem();
                description = item.getDescription(h.getContext());
                title = item.getTitle(h.getContext());
                checked = item.isChecked();
                // The description is only shown for the list types at ordinals 5 to 7
                int ordinal = item.getNaviSyncListType().ordinal();
                descriptionVisible = ordinal == 5 || ordinal == 6 || ordinal == 7;
            } else
            {
                poiItem = null;
                description = null;
                title = null;
                descriptionVisible = false;
            }
            if (poiItem != null)
            {
                address = poiItem.getAddress();
            }
        } else
        {
            description = null;
            title = null;
            descriptionVisible = false;
        }
        if ((l & 3L) != 0L)
        {
            // titleView shows the POI item's address, subtitleView the description and detailView
            // the item's title.
            TextBindings.setText(titleView, address);
            util.AppUtils.setCheckedSafely(checkBox, checked);
            TextBindings.setText(subtitleView, description);
            AppUtils.setVisibleOrGone(subtitleView, descriptionVisible);
            TextBindings.setText(detailView, title);
        }
        // The row's listener is attached only on a full rebind.
        if ((l & 2L) != 0L)
        {
            rootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean O()
    {
        boolean flag;
        synchronized (this)
        {
            if (dirtyFlags == 0L)
            {
                flag = false;
            } else
            {
                flag = true;
            }
        }
        return flag;
    }

    @Override
    public final void R()
    {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        W();
    }

    /**
     * No field is observed, so every change notification is rejected.
     */
    @Override
    public final boolean U(int i, int j, Object obj)
    {
        return false;
    }

    /**
     * Ignores the id, since this binding creates only one listener, and clicks the check box, so a
     * tap on the row has the same effect as a tap on the box.
     */
    @Override
    public final void onClick(int i)
    {
        View view = checkBox;
        if (view != null)
        {
            view.performClick();
        }
    }

    /**
     * Id 69 routes to setViewModel and any other id returns false; a value of the wrong type
     * throws at the cast.
     */
    @Override
    public final boolean c0(int i, Object obj)
    {
        boolean flag = true;
        if (69 == i)
        {
            setViewModel((FavoriteEditItem)obj);
        } else
        {
            flag = false;
        }
        return flag;
    }

    /**
     * Marks bit 1 after storing the item, so the next J re-reads it. G receives 69, matching c0.
     */
    public final void setViewModel(FavoriteEditItem favoriteedititem)
    {
        viewModel = favoriteedititem;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        G(69);
        W();
    }

    /** Inflates the row's layout (ux layout 2131558829, ux_item_search_new_favorite_delete: the check box row) into a new binding. */
    public static TrackItemBinding inflate(android.view.LayoutInflater inflater) {
        // Delegates with no parent and attachToParent set to false.
        return inflate(inflater, null, false);
    }

    /**
     * The layout id is fixed; parent and attachToParent are passed through unchanged.
     */
    public static TrackItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558829, parent, attachToParent);
    }

    /** The favourite edit list's names: the row item and the row (tapping it toggles the check box). */
    public final void setItem(FavoriteEditItem item) {
        setViewModel(item);
    }

    /** The check box: the row's tap clicks it, and its click is the row's check (SearchEditClickListener 0 reads its state). */
    public final CheckBox getContainer() {
        return checkBox;
    }
}
