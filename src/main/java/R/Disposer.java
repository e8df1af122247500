package R;

import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The app's view helpers that its code calls under this name: stopping a view's non-touch nested scroll
 * (a fling), stopping its animation, handing content and window insets to a view.
 */
public final class Disposer {
    /** Per-view state kept while views live (touching it loads this class). */
    public static final Map<View, Object> viewMap = new WeakHashMap<>();
    /** Per-view cached elevations. */
    public static final Map<View, Float> cache = new WeakHashMap<>();

    private Disposer() {
    }

    /** Stops the view's non-touch (fling) nested scroll, as a scroll that moved nothing has ended. */
    public static void release(View target) {
        ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
    }

    /** release for a view; a disposable or closeable other object is disposed of. */
    public static void dispose(Object target) {
        if (target instanceof View) {
            release((View) target);
        } else if (target instanceof io.reactivex.rxjava3.disposables.Disposable) {
            ((io.reactivex.rxjava3.disposables.Disposable) target).dispose();
        } else if (target instanceof io.reactivex.disposables.Disposable) {
            ((io.reactivex.disposables.Disposable) target).dispose();
        } else if (target instanceof AutoCloseable) {
            try {
                ((AutoCloseable) target).close();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Stops the view's animation (a Lottie animation is cancelled). */
    public static void clear(View view) {
        if (view instanceof LottieAnimationView) {
            ((LottieAnimationView) view).cancelAnimation();
        }
        view.clearAnimation();
    }

    /** Hands the content to the view's receivers; what none took is returned. */
    public static ContentInfoCompat receiveContent(View view, ContentInfoCompat content) {
        return ViewCompat.performReceiveContent(view, content);
    }

    public static WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return ViewCompat.onApplyWindowInsets(view, insets);
    }

    public static WindowInsetsCompat dispatchApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return ViewCompat.dispatchApplyWindowInsets(view, insets);
    }
}
