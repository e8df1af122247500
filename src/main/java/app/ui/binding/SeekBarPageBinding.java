/*
 * Binds a page holding a seek bar, seven scale labels and two buttons to a
 * PeldeZaLiveTrackingShareViewModel. A full rebind (bit 2, set by invalidateAll) fills the labels
 * with formatted strings and attaches the two click listeners. onClick reads viewModel at click
 * time and passes a Boolean together with the view model's sharing status to LiveDataBinder.bind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.C_2;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.EvreZaSdkUtils;
import app.diff.PeldeZaLiveTrackingShareViewModel;
import app.dispatch.LiveDataBinder;
import click.ClickHandler;
import click.ClickListener;
import unit.UnitValue;

public final class SeekBarPageBinding extends PlaybackControlBinding implements ClickHandler {

    /**
     * Maps sixteen layout view ids to slots 10 to 25 of the 26-slot array the constructor reads.
     */
    public static final SparseIntArray LABEL_IDS = new SparseIntArray();

    public long dirtyFlags;

    public final TextView label0;

    public final TextView label10;

    public final TextView label20;

    public final TextView label30;

    public final TextView label40;

    public final TextView label50;

    public final TextView labelOne;

    public final ClickListener decrementClick;

    public final ClickListener incrementClick;

    static {
        LABEL_IDS.put(2131363660, 10);
        LABEL_IDS.put(2131363351, 11);
        LABEL_IDS.put(2131362439, 12);
        LABEL_IDS.put(2131362440, 13);
        LABEL_IDS.put(2131362441, 14);
        LABEL_IDS.put(2131362442, 15);
        LABEL_IDS.put(2131362443, 16);
        LABEL_IDS.put(2131362444, 17);
        LABEL_IDS.put(2131362445, 18);
        LABEL_IDS.put(2131362446, 19);
        LABEL_IDS.put(2131362108, 20);
        LABEL_IDS.put(2131363380, 21);
        LABEL_IDS.put(2131362447, 22);
        LABEL_IDS.put(2131363370, 23);
        LABEL_IDS.put(2131363369, 24);
        LABEL_IDS.put(2131363371, 25);
    }

    public SeekBarPageBinding(View view) {
        this(view, T(view, 26, null, LABEL_IDS));
    }

    private SeekBarPageBinding(View view, Object[] objArr) {
        // The parent receives slot 19 as the SeekBar, 22 as a TextView, 0 as the root
        // ConstraintLayout, 25 as the RecyclerView, 9 and 8 as the two Buttons and 10 as the
        // Toolbar. A slot that holds another view type throws ClassCastException.
        super(null, view, (SeekBar) objArr[19], (TextView) objArr[22], (ConstraintLayout) objArr[0], (RecyclerView) objArr[25], (Button) objArr[9], (Button) objArr[8], (Toolbar) objArr[10]);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[20];
        ImageView imageView = (ImageView) objArr[12];
        ImageView imageView2 = (ImageView) objArr[13];
        ImageView imageView3 = (ImageView) objArr[14];
        ImageView imageView4 = (ImageView) objArr[15];
        ImageView imageView5 = (ImageView) objArr[16];
        ImageView imageView6 = (ImageView) objArr[17];
        ImageView imageView7 = (ImageView) objArr[18];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) objArr[11];
        TextView textView = (TextView) objArr[24];
        ConstraintLayout constraintLayout3 = (ConstraintLayout) objArr[23];
        TextView textView2 = (TextView) objArr[21];
        // Every bit is set here until invalidateAll at the end replaces the value with 2.
        this.dirtyFlags = -1;
        this.label0 = (TextView) objArr[1];
        this.label0.setTag(null);
        this.label10 = (TextView) objArr[2];
        this.label10.setTag(null);
        this.label20 = (TextView) objArr[3];
        this.label20.setTag(null);
        this.label30 = (TextView) objArr[4];
        this.label30.setTag(null);
        this.label40 = (TextView) objArr[5];
        this.label40.setTag(null);
        this.label50 = (TextView) objArr[6];
        this.label50.setTag(null);
        this.labelOne = (TextView) objArr[7];
        this.labelOne.setTag(null);
        // controlsLayout, playButton and stopButton are assigned by the parent constructor, so
        // they can be used here.
        this.controlsLayout.setTag(null);
        this.playButton.setTag(null);
        this.stopButton.setTag(null);
        setRootTag(view);
        // Click id 2 (playButton) starts a share by app, id 1 (stopButton) one by SMS. onClick dispatches on these ids.
        this.decrementClick = new ClickListener(this, 2);
        this.incrementClick = new ClickListener(this, 1);
        // Called after both listeners exist, because the full rebind it schedules attaches them to
        // the buttons.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean U(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // 160 is the only id handled and others return false; a value of another type throws
        // ClassCastException.
        if (160 != i) {
            return false;
        }
        setViewModel((PeldeZaLiveTrackingShareViewModel) obj);
        return true;
    }

    @Override
    public final void setViewModel(PeldeZaLiveTrackingShareViewModel peldeZaLiveTrackingShareViewModel) {
        this.viewModel = peldeZaLiveTrackingShareViewModel;
        synchronized (this) {
            // Only bit 1 is set. notifyPropertyChanged and requestRebind still run, but the pass
            // they lead to changes no view unless bit 2 is also pending, so a new model takes
            // effect at the next click.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(160);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long pending;
        synchronized (this) {
            pending = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the full-rebind bit 2 leads to writes. Every numbered label gets the same format
        // string with its own number; label30, for example, gets it formatted with 30. labelOne
        // uses a second format with 1.
        if ((pending & 2) != 0) {
            TextView textView = this.label0;
            EvreZaSdkUtils.setTextIfChanged(textView, textView.getResources().getString(2131886883, new Object[]{Integer.valueOf(0)}));
            TextView textView2 = this.label10;
            EvreZaSdkUtils.setTextIfChanged(textView2, textView2.getResources().getString(2131886883, new Object[]{Integer.valueOf(10)}));
            TextView textView3 = this.label20;
            EvreZaSdkUtils.setTextIfChanged(textView3, textView3.getResources().getString(2131886883, new Object[]{Integer.valueOf(20)}));
            TextView textView4 = this.label30;
            EvreZaSdkUtils.setTextIfChanged(textView4, textView4.getResources().getString(2131886883, new Object[]{Integer.valueOf(30)}));
            TextView textView5 = this.label40;
            EvreZaSdkUtils.setTextIfChanged(textView5, textView5.getResources().getString(2131886883, new Object[]{Integer.valueOf(40)}));
            TextView textView6 = this.label50;
            EvreZaSdkUtils.setTextIfChanged(textView6, textView6.getResources().getString(2131886883, new Object[]{Integer.valueOf(50)}));
            TextView textView7 = this.labelOne;
            EvreZaSdkUtils.setTextIfChanged(textView7, textView7.getResources().getString(2131886881, new Object[]{Integer.valueOf(1)}));
            // The listeners are attached only here, so the buttons react only after the first full
            // rebind has run.
            this.playButton.setOnClickListener(this.decrementClick);
            this.stopButton.setOnClickListener(this.incrementClick);
        }
    }

    @Override
    public final void onClick(int i) {
        // Ids 1 and 2 are the ones given to the two listeners: id 2 passes TRUE and id 1 passes
        // FALSE. Any other id, or a null viewModel, does nothing.
        if (i != 1) {
            if (i == 2) {
                PeldeZaLiveTrackingShareViewModel peldeZaLiveTrackingShareViewModel = this.viewModel;
                if (peldeZaLiveTrackingShareViewModel != null) {
                    // The first button starts a share sent by an app of the user's choice (START).
                    LiveDataBinder.bind(Boolean.TRUE, peldeZaLiveTrackingShareViewModel.getSharingStatus());
                }
            }
        } else {
            PeldeZaLiveTrackingShareViewModel peldeZaLiveTrackingShareViewModel2 = this.viewModel;
            if (peldeZaLiveTrackingShareViewModel2 != null) {
                // The second starts a share sent by SMS (CANCEL, the screen's other sharing status).
                LiveDataBinder.bind(Boolean.FALSE, peldeZaLiveTrackingShareViewModel2.getSharingStatus());
            }
        }
    }
}
