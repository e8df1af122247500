package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.explore.MapSearchViewModel;
import app.mainmap.SearchPoiItem;

/**
 * Abstract binding for a schedule screen holding a SearchPoiItem, a MapSearchViewModel and an
 * enabled flag. Subclasses implement the three setters.
 */
public abstract class HomeBinding extends androidx.databinding.x_2 {
    public static final int LAYOUT_ID;

    public final ConstraintLayout root;
    public final TextView titleView;
    public final ImageView iconView;
    public final TextView summaryView;
    public final TextView timeView;
    public final FrameLayout container;
    public final TextView dayView;
    public final ConstraintLayout topPanel;
    public final ConstraintLayout bottomPanel;
    public final Button saveButton;

    public SearchPoiItem schedule;

    public MapSearchViewModel reminder;

    /**
     * Boxed Boolean, so it stays null until setEnabled stores a value.
     */
    public Boolean enabled;

    static {
        LAYOUT_ID = 0;
    }

    /**
     * Parameter order differs from field order: topPanel comes first and root ninth. Callers must
     * follow the parameter list, not the field list.
     */
    public HomeBinding(Object component, View view,
                                ConstraintLayout topPanel,
                                TextView titleView,
                                ImageView iconView,
                                TextView summaryView,
                                TextView timeView,
                                FrameLayout container,
                                TextView dayView,
                                ConstraintLayout bottomPanel,
                                ConstraintLayout root,
                                Button saveButton) {
        super(2, view, component);
        this.topPanel = topPanel;
        this.titleView = titleView;
        this.iconView = iconView;
        this.summaryView = summaryView;
        this.timeView = timeView;
        this.container = container;
        this.dayView = dayView;
        this.bottomPanel = bottomPanel;
        this.root = root;
        this.saveButton = saveButton;
    }

    public abstract void setEnabled(Boolean enabled);

    public abstract void setReminder(MapSearchViewModel reminder);

    public abstract void setSchedule(SearchPoiItem schedule);

    /** The frame the map view is moved into, under the name the search result marker uses. */
    public FrameLayout getMapFrameLayout() {
        return container;
    }

    /** The search result list's call as a marker row is attached (true) or detached (false). */
    public void Fetch(boolean attached) {
        setEnabled(attached);
    }
}
