/*
 * Abstract binding for the main activity layout, holding the app bar, toolbar, pager, splash
 * image, progress bar, video view and two frame containers, with a ModelItem as its bound page
 * state. The constructor only stores the views; binding logic lives in a subclass that implements
 * setPageState.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.selberia.mlvideoplayer.player.MLVideoView;

import app.zalvono.events.ModelItem;

import hmns.global.ui.common.NestedScrollableViewPager2;

public abstract class MainActivityBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final AppBarLayout appBar;

    public final FrameLayout loadingContainer;
    public final FrameLayout contentContainer;
    public final NestedScrollableViewPager2 pager;
    public final ProgressBar progressBar;
    public final ImageView splashImage;
    public final Toolbar toolbar;
    public final MLVideoView videoView;

    public ModelItem pageState;

    /**
     * The two FrameLayout parameters are easy to swap: the second is loadingContainer and the
     * fourth is contentContainer.
     */
    public MainActivityBinding(Object obj, View view, AppBarLayout appBarLayout, FrameLayout loadingLayout, ProgressBar progressBar, FrameLayout frameLayout, NestedScrollableViewPager2 nestedScrollableViewPager2, ImageView imageView, Toolbar toolbar, MLVideoView videoView) {
        super(1, view, obj);
        this.appBar = appBarLayout;
        this.loadingContainer = loadingLayout;
        this.progressBar = progressBar;
        this.contentContainer = frameLayout;
        this.pager = nestedScrollableViewPager2;
        this.splashImage = imageView;
        this.toolbar = toolbar;
        this.videoView = videoView;
    }

    public abstract void setPageState(ModelItem modelItem);
}
