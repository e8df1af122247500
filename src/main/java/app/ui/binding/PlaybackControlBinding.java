/*
 * Holds the views of one inflated layout: a seek bar, a time label, a controls container, a list,
 * two buttons and a toolbar. It also carries an abstract setter for a
 * PeldeZaLiveTrackingShareViewModel. The static inflate methods build it from a LayoutInflater,
 * with or without a parent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.diff.PeldeZaLiveTrackingShareViewModel;

public abstract class PlaybackControlBinding extends androidx.databinding.x_2 {
	public static final int NONE;
	public final ConstraintLayout controlsLayout;
	public final RecyclerView recyclerView;
	public final Button playButton;
	public final Button stopButton;
	public final SeekBar progressBar;
	public final TextView timeText;
	public final Toolbar toolbar;
	public PeldeZaLiveTrackingShareViewModel viewModel;

	static {
		NONE = 0;
	}

	/**
	 * The SeekBar comes first and becomes progressBar; of the two buttons, the first becomes
	 * playButton and the second stopButton.
	 */
	public PlaybackControlBinding(Object obj, View view, SeekBar seekBar, TextView textView, ConstraintLayout constraintLayout, RecyclerView recyclerView, Button button, Button button2, Toolbar toolbar) {
		super(0, view, obj);
		this.progressBar = seekBar;
		this.timeText = textView;
		this.controlsLayout = constraintLayout;
		this.recyclerView = recyclerView;
		this.playButton = button;
		this.stopButton = button2;
		this.toolbar = toolbar;
	}

	public abstract void setViewModel(PeldeZaLiveTrackingShareViewModel peldeZaLiveTrackingShareViewModel);

    /** Inflates the screen's layout (ux layout 2131558649) into a new binding. */
    public static PlaybackControlBinding inflate(android.view.LayoutInflater inflater) {
        // Passes no parent and does not attach, so the caller places the root view.
        return inflate(inflater, null, false);
    }

    public static PlaybackControlBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558649, parent, attachToParent);
    }
}
