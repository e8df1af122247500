/*
 * Stand-in for ExoPlayer 2's TrackSelectionView (com.google.android.exoplayer2, not served by any
 * registry here). Only what the app's click handler reads and sets: the "default" and "disable"
 * rows, whether several tracks may be chosen, whether the default is on, and the chosen override.
 * It lists no tracks itself.
 */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public class TrackSelectionView extends LinearLayout {
    /** The "default" row. */
    public final CheckedTextView d;
    /** The "disable" row. */
    public final CheckedTextView e;
    /** Whether more than one track of a group may be chosen. */
    public boolean f;
    /** Whether the default selection is on. */
    public boolean g;
    /** The chosen override, or null. */
    public DefaultTrackSelector.SelectionOverride h;

    public TrackSelectionView(Context context) {
        this(context, null);
    }

    public TrackSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        d = new CheckedTextView(context);
        e = new CheckedTextView(context);
        addView(d);
        addView(e);
    }
}
