/*
 * An abstract base whose two untyped slots, primary and secondary, mean different things depending
 * on the constructor used and on the method that reads them. findHighlight reads primary as a pie
 * or radar chart. The receiver methods read primary as a SystemEventReceiver and secondary as an
 * activity. build reads a Context and a model Class, and wrapMenuItem reads a Context and a k_2
 * cache. Each method casts the slots, so calling one on an instance set up for another use throws
 * ClassCastException. Subclasses supply the remaining abstract members.
 */
package recordstorage;

import app.media.util.CameraConfig;

import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.k_2;

import app.support.LooperScheduler;
import app.support.RecordTypes;

import chartdata.ChartDataSet;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.charts.PieRadarChartBase;

import highlight.Highlight;
import highlight.Highlighter;

import hmns.google.android.cameraview.AspectRatio;

import java.io.File;
import java.util.List;
import java.util.Set;

import loading.Loader;
import loading.LoaderFactory;
import loading.LoaderRegistry;

import mediaload.MediaUriLoader;

import androidx.core.internal.view.SupportMenuItem;

import menuwrap.MenuItemWrapper;

import network2.SystemEventReceiver;

import com.google.zxing.common.BitArray;

import scan.decode.FormatException;
import scan.decode.NotFoundException;

public abstract class RecordStoreBase implements LoaderFactory, Highlighter {
    /**
     * Depending on the constructor and the methods in use, it holds a LooperScheduler, a Context,
     * a chart, a SystemEventReceiver or a BitArray.
     */
    public Object primary;
    /**
     * The scheduler constructor sets it to RecordTypes.defaultCache and the BitArray constructor
     * to a helper; other methods read it as an activity, a Class or a k_2 cache.
     */
    public Object secondary;

    public RecordStoreBase() {
    }

    public RecordStoreBase(Context ctx) {
        this.primary = ctx;
    }

    /**
     * This is the form LocalRecordStore uses; its save tasks cast secondary to
     * app.support3.AppHelper, so that cache has to be one.
     */
    public RecordStoreBase(LooperScheduler scheduler) {
        this.primary = scheduler;
        this.secondary = RecordTypes.defaultCache;
    }

    public RecordStoreBase(Object o, Object o2) {
        this.primary = o;
        this.secondary = o2;
    }

    public RecordStoreBase(AppCompatActivity activity) {
        this.secondary = activity;
    }

    /**
     * Keeps in secondary a helper that holds the source, an empty StringBuilder and a config set
     * to index 0 and count 1.
     */
    public RecordStoreBase(BitArray source) {
        this.primary = source;

        app.support2.AppHelper helper = new app.support2.AppHelper();
        CameraConfig cfg = new CameraConfig((byte) 0, 8);
        cfg.index = 0;
        cfg.count = 1;
        helper.tertiary = cfg;
        helper.primary = new StringBuilder();
        helper.secondary = source;

        this.secondary = helper;
    }

    @Override
    public Highlight findHighlight(float x, float y) {
        // Points farther from the center than the chart radius give no highlight.
        PieRadarChartBase chart = (PieRadarChartBase) this.primary;
        float distance = chart.k(x, y);
        if (distance > chart.getRadius()) {
            return null;
        }

        float angle = chart.l(x, y);
        if (chart instanceof PieChart) {
            chart.getAnimator().getClass();
            angle /= 1.0F;
        }

        // A negative index from the angle means no slice was hit, so there is no highlight.
        int index = chart.m(angle);
        if (index < 0) {
            return null;
        }

        List<ChartDataSet> dataSets = chart.getData().dataSets;
        ChartDataSet candidate;

        // The data set with the most values is used, and the first one wins a tie; for example,
        // sizes 3, 5 and 5 pick the second set, so index 4 yields a highlight and index 5 does
        // not.
        if (dataSets == null || dataSets.isEmpty()) {
            candidate = null;
        } else {
            candidate = dataSets.get(0);
            java.util.Iterator<ChartDataSet> it = dataSets.iterator();
            int currentMax = candidate.values.size();
            while (it.hasNext()) {
                ChartDataSet ds = it.next();
                int dsSize = ds.values.size();
                if (dsSize > currentMax) {
                    candidate = ds;
                    currentMax = dsSize;
                }
            }
        }

        if (index < candidate.values.size()) {
            // The returned highlight comes from the subclass's getHighlight, not from the index
            // found here.
            return getHighlight();
        }
        return null;
    }

    public abstract IntentFilter getIntentFilter();
    public abstract int getSelectedIndex();

    /**
     * Primary is cleared even when the activity had not registered the receiver.
     */
    public void unregisterReceiver() {
        SystemEventReceiver receiver = (SystemEventReceiver) this.primary;
        if (receiver != null) {
            try {
                ((AppCompatActivity) this.secondary).unregisterReceiver(receiver);
            } catch (IllegalArgumentException ignored) {
                // receiver was not registered
            }
            this.primary = null;
        }
    }

    @Override
    public Loader build(LoaderRegistry registry) {
        // Loaders for File and Uri are created with secondary as the model class, and
        // MediaUriLoader combines them with the Context in primary.
        Loader fileLoader = registry.create(File.class, (Class<?>) this.secondary);
        Loader uriLoader = registry.create(Uri.class, (Class<?>) this.secondary);
        Context context = (Context) this.primary;
        return new MediaUriLoader(context, fileLoader, uriLoader, (Class<?>) this.secondary);
    }

    public void registerReceiver() {
        // Unregistering first leaves primary null, so each call registers a new
        // SystemEventReceiver; an empty filter leaves no receiver registered at all.
        unregisterReceiver();
        IntentFilter filter = getIntentFilter();
        if (filter.countActions() == 0) {
            return;
        }
        if (((SystemEventReceiver) this.primary) == null) {
            this.primary = new SystemEventReceiver(1, this);
        }
        ((AppCompatActivity) this.secondary).registerReceiver((SystemEventReceiver) this.primary, filter);
    }

    public abstract void setFlashMode(int i);

    public MenuItem wrapMenuItem(MenuItem menuItem) {
        // Only a SupportMenuItem is wrapped. A wrapper is built only when secondary has none for
        // this item, so repeated calls return the stored one.
        if (!(menuItem instanceof SupportMenuItem)) {
            return menuItem;
        }

        SupportMenuItem supportItem = (SupportMenuItem) menuItem;
        // The k_2 cache is created on first use.
        if (((k_2) this.secondary) == null) {
            this.secondary = new k_2();
        }

        MenuItem wrapped = (MenuItem) ((k_2) this.secondary).get(supportItem);
        if (wrapped == null) {
            wrapped = new MenuItemWrapper((Context) this.primary, supportItem);
            ((k_2) this.secondary).put(supportItem, wrapped);
        }
        return wrapped;
    }

    public abstract void release();
    public abstract void setDisplayOrientation(int i);
    public abstract void setVideoQuality(int i);
    public abstract boolean isRecording();
    public abstract Highlight getHighlight();
    public abstract int getOrientation();
    public abstract int getCameraId();
    public abstract Set getSupportedRatios();
    public abstract boolean isOpened();
    public abstract String getRecordingPath() throws FormatException, NotFoundException;
    public abstract boolean isAspectRatioSupported(AspectRatio aspectRatio);
    public abstract AspectRatio getAspectRatio();
    public abstract void setAutoFocus(boolean z);
    public abstract boolean isStarted();
    public abstract void startPreview();
}
