/*
 * Abstract binding base for a list layout: a Lottie animation view, a text view and a RecyclerView
 * inside a LinearLayout. It adds a MainViewModel slot set through the abstract setLoadingState,
 * and inflate builds it from a layout resource.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.main2.MainViewModel;

public abstract class LoadingListBinding extends androidx.databinding.ViewDataBinding {
    public static final int NONE;
    public final LottieAnimationView animationView;
    public final LinearLayout linearLayout;
    public final RecyclerView recyclerView;

    public final TextView textView;
    /**
     * Public and mutable; this class never writes it, since setLoadingState is abstract here.
     */
    public MainViewModel viewModel;

    static {
        NONE = 0;
    }

    /**
     * animationView is the last parameter although it is declared first among the views, so
     * callers must follow the parameter order.
     */
    public LoadingListBinding(Object _bindingComponent, View _root, LinearLayout linearLayout, RecyclerView recyclerView, TextView textView, LottieAnimationView animationView) {
        super(2, _root, _bindingComponent);
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.animationView = animationView;
    }

    public abstract void setLoadingState(MainViewModel mainViewModel);

    /** Inflates ux_item_main_home_map (layout 2131558759) into a new binding. */
    public static LoadingListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558759, parent, attachToParent);
    }
}
