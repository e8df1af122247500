/*
 * One class serves several roles, each storing different objects in the three untyped fields, and
 * each method casts them to its own types. The roles are reading colors, drawables and fonts from
 * a TypedArray with its Context, building D2 data sources, keeping state animators, dispatching
 * lifecycle events through a Handler, picking a media extractor, and continuing a remote config
 * fetch. A method used on an instance built for another role gets fields of the wrong type and
 * fails on a cast or reads null.
 */
package app.support2;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.core.content.res.ResourcesCompat;

import app.event.CueHandler;
import app.notification.MultiRoleWrapper;

import com.google.android.gms.tasks.Task;

import configstore.CacheClient;
import configstore.ConfigValues;
import com.rd.PageIndicatorView;

import java.io.EOFException;
import java.util.ArrayList;

import q2.UnrecognizedInputFormatException;

public class StyledAttributes implements D2.f_2, z3.TaskContinuation {
    /**
     * Per role, listener holds the base data source factory, the animator listener, the cached
     * TypedValue for fonts, the page indicator view, the pending lifecycle runnable, the chosen
     * extractor, or the previous config task.
     */
    public Object listener;
    public Object attributes;
    public Object context;
    /** As a state list animator: the animator that runs now; its end listener clears it. */
    public ValueAnimator animator;

    public StyledAttributes() {
    }

    public StyledAttributes(Object context, Object attributes) {
        this.context = context;
        this.attributes = attributes;
    }

    public StyledAttributes(Object context, Object attributes, Object events) {
        this.context = context;
        this.attributes = attributes;
        this.listener = events;
    }

    /** As the BiometricInfo DAO: its database (AppDatabase_Impl sets it as context). */
    public Object getDatabase() {
        return context;
    }

    /**
     * Keeps the application context rather than the one passed in. The factory goes to listener
     * and the transfer listener to attributes.
     */
    public StyledAttributes(Context context, D2.TransferListener transferListener, D2.HttpDataSourceFactory baseFactory) {
        this.context = context.getApplicationContext();
        listener = baseFactory;
        attributes = transferListener;
    }

    public static StyledAttributes obtain(Context context, AttributeSet attrs, int[] attrsStyle) {
        return new StyledAttributes(context, context.obtainStyledAttributes(attrs, attrsStyle));
    }

    public static StyledAttributes obtainWithStyle(Context context, AttributeSet attrs, int[] attrsStyle, int defStyleAttr, int defStyleRes) {
        return new StyledAttributes(context, context.obtainStyledAttributes(attrs, attrsStyle, defStyleAttr, defStyleRes));
    }

    /**
     * Each call asks the base factory in listener for a fresh data source and wraps it in D2.k_2
     * with the stored context and transfer listener.
     */
    @Override
    public D2.DataSource a() {
        D2.DataSource dataSource = ((D2.f_2) listener).a();
        return new D2.k_2((Context) this.context, (D2.TransferListener) this.attributes, dataSource);
    }

    /**
     * Pairs the state set with its animator, hooks the shared listener onto the animator, then
     * appends the pair to the list in context, so pairs keep insertion order.
     */
    public void addAnimator(int[] states, ValueAnimator animator) {
        M4.f_2 animp = new M4.f_2(states, animator);
        animator.addListener((android.animation.Animator.AnimatorListener) this.listener);
        ((ArrayList) this.context).add(animp);
    }

    /**
     * A resource reference is resolved through e4.a_2.q first. TypedArray.getColorStateList is the
     * fallback when the attribute is absent, its resource id is 0, or that lookup returns null.
     */
    public ColorStateList getColor(int index) {
        TypedArray typedarray = ((TypedArray) attributes);
        ColorStateList colorstatelist = null;
        ColorStateList colorStatele;
        if(typedarray.hasValue(index)) {
            int colorId = typedarray.getResourceId(index, 0);
            if(colorId != 0) {
                colorStatele = e4.a_2.q((Context) context, colorId);
                if (colorStatele != null) {
                    colorstatelist = colorStatele;
                }
            }
        }
        if(colorstatelist == null) {
            colorstatelist = typedarray.getColorStateList(index);
        }
        return colorstatelist;
    }

    /**
     * Unlike getColor, a nonzero resource id returns the e4.a_2.s result as is, even null; only an
     * absent attribute or an id of 0 falls back to TypedArray.getDrawable.
     */
    public Drawable getDrawable(int index) {
        TypedArray typedarray = ((TypedArray) attributes);
        if(typedarray.hasValue(index)) {
            int resourceId = typedarray.getResourceId(index, 0);
            if(resourceId != 0) {
                return e4.a_2.s((Context) context, resourceId);
            }
        }
        return typedarray.getDrawable(index);
    }

    /**
     * Returns null, with no TypedArray fallback, when the attribute is absent or has no resource
     * id.
     */
    public Drawable getCachedDrawable(int index) {
        TypedArray typedarray = ((TypedArray) attributes);
        if(typedarray.hasValue(index)) {
            int resourceId = typedarray.getResourceId(index, 0);
            if(resourceId != 0) {
                AppCompatDrawableManager vec = AppCompatDrawableManager.get();
                Context ctx = ((Context) context);
                // The lookup runs while holding the lock on the shared drawable manager.
                synchronized (vec) {
                    return vec.getDrawable(ctx, resourceId);
                }
            }
        }
        return null;
    }

    /**
     * The TypedValue in listener is created on the first call and reused afterwards. Null is
     * returned for a resource id of 0 or a restricted context; s and h go unchanged to
     * ResourcesCompat.getFont.
     */
    public Typeface getFont(int index, int s, ResourcesCompat.FontCallback h) {
        int resourceId = ((TypedArray) attributes).getResourceId(index, 0);
        if(resourceId == 0) {
            return null;
        }
        if (((TypedValue) listener) == null) {
            listener = new TypedValue();
        }
        TypedValue value = (TypedValue) listener;
        Context ctx = ((Context) context);
        if (!ctx.isRestricted()) {
            return ResourcesCompat.getFont(ctx, resourceId, value, s, h);
        }
        return null;
    }

    /**
     * The parameter shadows the field. It is stored into the StyledAttributes held by eventSink of
     * the StationInfoStore in context, while this.listener is the indicator view, which is redrawn
     * only when it is set.
     */
    public void setPageListener(final r6.a_2 listener) {
        StationInfoStore borderDelegate = (StationInfoStore) context;
        ((StyledAttributes) borderDelegate.eventSink).context = listener;
        o6.a_2 indicator = (o6.a_2) this.listener;
        if (indicator != null) {
            ((PageIndicatorView) indicator).invalidate();
        }
    }

    /**
     * Any runnable still pending is run at once before the new one replaces it, so an earlier
     * event is dispatched first; the new runnable goes to the front of the handler queue.
     */
    public void observeLifecycle(final androidx.lifecycle.Lifecycle.Event observer) {
        final D3.LifecycleDispatchRunnable currentObserver = (D3.LifecycleDispatchRunnable) listener;
        if(currentObserver != null) {
            currentObserver.run();
        }
        D3.LifecycleDispatchRunnable pendingLifecycleCallback = new D3.LifecycleDispatchRunnable((androidx.lifecycle.LifecycleRegistry) context, observer);
        listener = pendingLifecycleCallback;
        ((Handler) attributes).postAtFrontOfQueue(pendingLifecycleCallback);
    }

    public void recycle2() {
        ((TypedArray) attributes).recycle();
    }

    /**
     * The first extractor whose b(input) returns true is kept in listener and returned by later
     * calls without probing again; f(output) is called only on that first success.
     */
    public a2.Extractor selectExtractor(a2.ExtractorInput input) throws D2.DataSourceException, V1.ParserException, InterruptedException {
        if(this.listener != null) {
            return (a2.Extractor) listener;
        } else {
            Object extractorArray[] = ((a2.Extractor[])context);
            int len = extractorArray.length;
            int i = 0;
            do {
                if(i >= len) {
                    break;
                }
                a2.Extractor extractor = (a2.Extractor) extractorArray[i];
                // input.f is set to 0 after every probe, also when b throws. An EOFException
                // counts as no match, and any other exception leaves the loop.
                try {
                    try {
                        if(extractor.b(input)) {
                            listener = extractor;
                            input.f = 0;
                            break;
                        }
                    } catch(EOFException e) {
                    }
                    input.f = 0;
                    i++;
                } finally {
                    input.f = 0;
                }
            } while(true);
            // With no match, the message names every extractor, as in "None of the available
            // extractors (A, B) could read the stream."; an empty array gives "()".
            if(listener != null) {
                ((a2.Extractor) listener).f(((q2.ExtractorOutput) this.attributes));
                return (a2.Extractor) listener;
            } else {
                int i2 = E2.q_2.a;
                StringBuilder stringbuilder = new StringBuilder();
                for(int j = 0; j < extractorArray.length; j++) {
                    stringbuilder.append(extractorArray[j].getClass().getSimpleName());
                    if(j < extractorArray.length - 1) {
                        stringbuilder.append(", ");
                    }
                }
                String s1 = (new StringBuilder("None of the available extractors (")).append(stringbuilder.toString()).append(") could read the stream.").toString();
                throw new UnrecognizedInputFormatException(s1);
            }
        }
    }

    @Override
    public Object r(Task remoteConfigTask) {
        Task task = (Task) attributes;
        // Returns a task holding FALSE when attributes' task failed or gave null. It does the same
        // when listener's values have the same fetch time as these.
        if (!task.isSuccessful() || task.getResult() == null) {
            return j3.e_2.y(Boolean.FALSE);
        }

        // When the previous task in listener failed, the fetch times are not compared and the
        // chain below runs.
        ConfigValues param = (ConfigValues) task.getResult();
        Task task2 = (Task) listener;
        if (task2.isSuccessful()) {
            ConfigValues param2 = (ConfigValues) task2.getResult();
            if (param2 != null && param.getFetchTime().equals(param2.getFetchTime())) {
                return j3.e_2.y(Boolean.FALSE);
            }
        }
        W4.b_2 holderz = (W4.b_2) context;
        CacheClient remoteConfigSnapshot = holderz.d;
        remoteConfigSnapshot.getClass();
        // DbQueryTask with kind 5 starts the chain on the cache's executor, and CueHandler, built
        // with the cache and param, is chained after it.
        z3.SettableTask task3 = j3.e_2.e(remoteConfigSnapshot.executor, new DbQueryTask(remoteConfigSnapshot, false, param, 5)).m(remoteConfigSnapshot.executor, new CueHandler(4, remoteConfigSnapshot, param));
        MultiRoleWrapper wrapper = new MultiRoleWrapper(1, holderz);
        // The two steps run on the cache's executor. The final step with MultiRoleWrapper runs
        // on holderz.b.
        return task3.n(holderz.b, wrapper);
    }
}
