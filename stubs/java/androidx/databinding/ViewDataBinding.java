// Stand-in: androidx.databinding:databinding-runtime's ViewDataBinding (not served). Most binding classes
// extend it under its shrunk name ViewDataBinding, a subclass that adds nothing. It binds for real: mapBindings (T) finds the tagged views, the generated executeBindings runs when a
// binding is dirty, and Observable fields, ObservableLists/Maps and LiveData (with the lifecycle owner) are
// listened to so that a change re-binds on the main thread.
//
// Layout conventions this runtime reads (those of the data-binding compiler): the root view of a binding
// layout has the tag "layout/<name>_0" (or "layout-<qualifier>/<name>_0"), a bound view without an id has the tag "binding_<index>", views with
// an id are found through the binding's SparseIntArray, and an included binding layout's root has the tag
// "layout/<name>_0" of its own layout.
//
// The code calls each hook both under its real name and under its shrunk one (J executeBindings, O
// hasPendingBindings, R invalidateAll, c0 setVariable, U onFieldChange, a0 setLifecycleOwner, K
// executeBindingsInternal, L executePendingBindings, W requestRebind, b0 setRootTag, d0
// updateLiveDataRegistration, e0/f0 updateRegistration, T mapBindings, Q inflate, M getColorFromResource, N
// getFromList, X/Y safeUnbox, Z setBindingInverseListener, q SDK_INT, h/mRoot the root, m/mContainingBinding
// the containing binding). A subclass overrides either name; the base hands on to the one it overrides.
package androidx.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.t_2;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ViewDataBinding extends a_2 {

    /** Build.VERSION.SDK_INT, as the generated code reads it. */
    public static final int q = Build.VERSION.SDK_INT;
    public static final int SDK_INT = q;

    private static final String BINDING_TAG_PREFIX = "binding_";

    /** Listener makers for an Observable (s), an ObservableList (t), an ObservableMap (u) and a LiveData (v). */
    public static final d_2 s = new Creator(0);
    public static final d_2 t = new Creator(1);
    public static final d_2 u = new Creator(2);
    public static final d_2 v = new Creator(3);

    /** The runtime's own listener makers; they take any binding, not only an x_2. */
    static final class Creator implements d_2 {
        private final int kind;

        Creator(int kind) {
            this.kind = kind;
        }

        y_2 make(ViewDataBinding binding, int localFieldId, ReferenceQueue queue) {
            switch (kind) {
                case 0:
                    return new PropertyListener(binding, localFieldId, queue).d;
                case 1:
                    return new u_2(binding, localFieldId, queue).d;
                case 2:
                    return new w_2(binding, localFieldId, queue).d;
                default:
                    return new LiveDataListener(binding, localFieldId, queue).d;
            }
        }

        @Override
        public y_2 i(x_2 binding, int localFieldId, ReferenceQueue queue) {
            return make(binding, localFieldId, queue);
        }
    }

    private static final ReferenceQueue<ViewDataBinding> REFERENCE_QUEUE = new ReferenceQueue<>();
    private static final Map<View, ViewDataBinding> BINDINGS_BY_ROOT = Collections.synchronizedMap(new WeakHashMap<>());
    private static Handler mainHandler;

    /** The root view (h is its shrunk name). */
    public final View h;
    public final View mRoot;
    public final Object mBindingComponent;
    /** The binding that includes this one, if any (m is its shrunk name). */
    public ViewDataBinding m;
    public ViewDataBinding mContainingBinding;
    /** True while a LiveData observer is being registered: the value it delivers then is not a change. */
    public boolean p;

    private final y_2[] localFieldObservers;
    private boolean pendingRebind;
    private boolean executing;
    private t_2 lifecycleOwner;
    private LifecycleEventObserver onStartListener;
    private int dispatching;
    private final Runnable rebindRunnable = () -> {
        synchronized (ViewDataBinding.this) {
            pendingRebind = false;
        }
        processReferenceQueue();
        executePendingBindings();
    };

    protected ViewDataBinding(int localFieldCount, View root, Object bindingComponent) {
        this.h = root;
        this.mRoot = root;
        this.mBindingComponent = bindingComponent;
        this.localFieldObservers = new y_2[Math.max(localFieldCount, 0)];
    }

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this(localFieldCount, root, bindingComponent);
    }

    // ---- hooks that the generated classes override (real and shrunk names) ----

    private static final int EXECUTE = 0, PENDING = 1, INVALIDATE = 2, VARIABLE = 3, FIELD = 4, OWNER = 5;
    private static final int EXECUTE_BINDINGS = 1, J_ = 1 << 1, HAS_PENDING = 1 << 2, O_ = 1 << 3,
            INVALIDATE_ALL = 1 << 4, R_ = 1 << 5, SET_VARIABLE = 1 << 6, C0_ = 1 << 7, ON_FIELD = 1 << 8,
            U_ = 1 << 9, SET_OWNER = 1 << 10, SET_OWNER_T2 = 1 << 11, A0_ = 1 << 12, ON_FIELD_2 = 1 << 13;
    private static final Map<Class<?>, Integer> OVERRIDES = new ConcurrentHashMap<>();

    private int overrides() {
        return OVERRIDES.computeIfAbsent(getClass(), ViewDataBinding::findOverrides);
    }

    private static int findOverrides(Class<?> cls) {
        int mask = 0;
        mask |= overridden(cls, EXECUTE_BINDINGS, "executeBindings");
        mask |= overridden(cls, J_, "J");
        mask |= overridden(cls, HAS_PENDING, "hasPendingBindings");
        mask |= overridden(cls, O_, "O");
        mask |= overridden(cls, INVALIDATE_ALL, "invalidateAll");
        mask |= overridden(cls, R_, "R");
        mask |= overridden(cls, SET_VARIABLE, "setVariable", int.class, Object.class);
        mask |= overridden(cls, C0_, "c0", int.class, Object.class);
        mask |= overridden(cls, ON_FIELD, "onFieldChange", int.class, Object.class, int.class);
        mask |= overridden(cls, U_, "U", int.class, int.class, Object.class);
        mask |= overridden(cls, ON_FIELD_2, "onFieldChange", int.class, int.class, Object.class);
        mask |= overridden(cls, SET_OWNER, "setLifecycleOwner", LifecycleOwner.class);
        mask |= overridden(cls, SET_OWNER_T2, "setLifecycleOwner", t_2.class);
        mask |= overridden(cls, A0_, "a0", t_2.class);
        return mask;
    }

    private static int overridden(Class<?> cls, int bit, String name, Class<?>... params) {
        for (Class<?> c = cls; c != null && c != x_2.class && c != ViewDataBinding.class; c = c.getSuperclass()) {
            try {
                c.getDeclaredMethod(name, params);
                return bit;
            } catch (NoSuchMethodException ignored) {
                // look further up
            }
        }
        return 0;
    }

    private boolean enter(int group) {
        if ((dispatching & (1 << group)) != 0) {
            return false;
        }
        dispatching |= 1 << group;
        return true;
    }

    private void leave(int group) {
        dispatching &= ~(1 << group);
    }

    /** Writes the bound values into the views (the generated code). */
    protected void executeBindings() {
        if ((overrides() & J_) != 0 && enter(EXECUTE)) {
            try {
                J();
            } finally {
                leave(EXECUTE);
            }
        }
    }

    /** executeBindings */
    public void J() {
        if ((overrides() & EXECUTE_BINDINGS) != 0 && enter(EXECUTE)) {
            try {
                executeBindings();
            } finally {
                leave(EXECUTE);
            }
        }
    }

    public boolean hasPendingBindings() {
        if ((overrides() & O_) != 0 && enter(PENDING)) {
            try {
                return O();
            } finally {
                leave(PENDING);
            }
        }
        return false;
    }

    /** hasPendingBindings */
    public boolean O() {
        if ((overrides() & HAS_PENDING) != 0 && enter(PENDING)) {
            try {
                return hasPendingBindings();
            } finally {
                leave(PENDING);
            }
        }
        return false;
    }

    public void invalidateAll() {
        if ((overrides() & R_) != 0 && enter(INVALIDATE)) {
            try {
                R();
            } finally {
                leave(INVALIDATE);
            }
        }
    }

    /** invalidateAll */
    public void R() {
        if ((overrides() & INVALIDATE_ALL) != 0 && enter(INVALIDATE)) {
            try {
                invalidateAll();
            } finally {
                leave(INVALIDATE);
            }
        }
    }

    public boolean setVariable(int variableId, Object value) {
        if ((overrides() & C0_) != 0 && enter(VARIABLE)) {
            try {
                return c0(variableId, value);
            } finally {
                leave(VARIABLE);
            }
        }
        return false;
    }

    /** setVariable */
    public boolean c0(int variableId, Object value) {
        if ((overrides() & SET_VARIABLE) != 0 && enter(VARIABLE)) {
            try {
                return setVariable(variableId, value);
            } finally {
                leave(VARIABLE);
            }
        }
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return fieldChangeThrough(ON_FIELD, localFieldId, object, fieldId);
    }

    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return fieldChangeThrough(ON_FIELD_2, localFieldId, object, fieldId);
    }

    /** onFieldChange, with the field id before the object */
    public boolean U(int localFieldId, int fieldId, Object object) {
        return fieldChangeThrough(U_, localFieldId, object, fieldId);
    }

    private boolean fieldChangeThrough(int self, int localFieldId, Object object, int fieldId) {
        int other = overrides() & (ON_FIELD | ON_FIELD_2 | U_) & ~self;
        if (other != 0 && enter(FIELD)) {
            try {
                if ((other & U_) != 0) {
                    return U(localFieldId, fieldId, object);
                } else if ((other & ON_FIELD) != 0) {
                    return onFieldChange(localFieldId, object, fieldId);
                } else {
                    return onFieldChange(localFieldId, fieldId, object);
                }
            } finally {
                leave(FIELD);
            }
        }
        return false;
    }

    // ---- lifecycle owner ----

    public void setLifecycleOwner(LifecycleOwner owner) {
        setOwnerThrough(SET_OWNER, owner);
    }

    public void setLifecycleOwner(t_2 owner) {
        setOwnerThrough(SET_OWNER_T2, owner);
    }

    /** setLifecycleOwner */
    public void a0(t_2 owner) {
        setOwnerThrough(A0_, owner);
    }

    /** setLifecycleOwner, for an owner that is not a t_2 */
    public void a0(LifecycleOwner owner) {
        a0((t_2) owner);
    }

    private void setOwnerThrough(int self, t_2 owner) {
        int other = overrides() & (SET_OWNER | SET_OWNER_T2 | A0_) & ~self;
        if (other != 0 && enter(OWNER)) {
            try {
                if ((other & A0_) != 0) {
                    a0(owner);
                } else if ((other & SET_OWNER_T2) != 0) {
                    setLifecycleOwner(owner);
                } else {
                    setLifecycleOwner((LifecycleOwner) owner);
                }
            } finally {
                leave(OWNER);
            }
            return;
        }
        applyLifecycleOwner(owner);
    }

    private void applyLifecycleOwner(t_2 owner) {
        if (owner == lifecycleOwner || (owner != null && owner.equals(lifecycleOwner))) {
            return;
        }
        if (lifecycleOwner != null && onStartListener != null) {
            lifecycleOwner.getLifecycle().removeObserver(onStartListener);
        }
        lifecycleOwner = owner;
        if (owner != null) {
            if (onStartListener == null) {
                onStartListener = (source, event) -> {
                    if (event == Lifecycle.Event.ON_START) {
                        executePendingBindings();
                    }
                };
            }
            owner.getLifecycle().addObserver(onStartListener);
        }
        for (y_2 listener : localFieldObservers) {
            if (listener != null) {
                listener.setLifecycleOwner(owner);
            }
        }
    }

    public LifecycleOwner getLifecycleOwner() {
        return t_2.owner(lifecycleOwner);
    }

    // ---- running the bindings ----

    public View getRoot() {
        return h;
    }

    /**
     * Runs the pending bindings now (through the containing binding when this one is included; an included binding
     * that its containing binding runs from its own pass runs at once, as executeBindingsOn does).
     */
    public void executePendingBindings() {
        ViewDataBinding containing = containing();
        if (containing == null || containing.executing) {
            executeBindingsInternal();
        } else {
            containing.executePendingBindings();
        }
    }

    /** executePendingBindings */
    public void L() {
        executePendingBindings();
    }

    /** Runs this binding's pending bindings, whether or not it is included. */
    public void executeBindingsInternal() {
        if (executing) {
            W();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        executing = true;
        try {
            executeBindings();
        } finally {
            executing = false;
        }
    }

    /** executeBindingsInternal */
    public void K() {
        executeBindingsInternal();
    }

    public static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    public void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.m = this;
            included.mContainingBinding = this;
        }
    }

    private ViewDataBinding containing() {
        return m != null ? m : mContainingBinding;
    }

    /** Asks for a re-bind on the main thread's next turn (not before the lifecycle owner is started). */
    protected void requestRebind() {
        ViewDataBinding containing = containing();
        if (containing != null) {
            containing.requestRebind();
            return;
        }
        t_2 owner = lifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return; // the ON_START listener runs them
        }
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        if (executing) {
            // As in the library, whose rebinds wait for the next frame: one asked for while this binding's
            // pass runs (a two-way row writing its value back) comes a frame later, not in the same turn.
            handler().postDelayed(rebindRunnable, 16);
        } else {
            handler().post(rebindRunnable);
        }
    }

    /** requestRebind */
    public void W() {
        requestRebind();
    }

    private static synchronized Handler handler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    public void unbind() {
        for (y_2 listener : localFieldObservers) {
            if (listener != null) {
                listener.a();
            }
        }
    }

    // ---- listening ----

    /** Called by the weak listeners when the observable of a local field changes. */
    protected void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (p) {
            return;
        }
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return updateRegistration(localFieldId, observable, s);
    }

    protected boolean updateRegistration(int localFieldId, ObservableList observable) {
        return updateRegistration(localFieldId, observable, t);
    }

    protected boolean updateRegistration(int localFieldId, ObservableMap observable) {
        return updateRegistration(localFieldId, observable, u);
    }

    protected boolean updateRegistration(int localFieldId, LiveData<?> observable) {
        return updateLiveDataRegistration(localFieldId, observable);
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        p = true;
        try {
            return updateRegistration(localFieldId, observable, v);
        } finally {
            p = false;
        }
    }

    /** updateLiveDataRegistration */
    public boolean d0(int localFieldId, LiveData<?> observable) {
        return updateLiveDataRegistration(localFieldId, observable);
    }

    /** updateRegistration for an Observable */
    public boolean e0(int localFieldId, Observable observable) {
        return updateRegistration(localFieldId, observable);
    }

    /** updateRegistration with the given listener maker */
    public boolean f0(int localFieldId, Object observable, d_2 listenerCreator) {
        return updateRegistration(localFieldId, observable, listenerCreator);
    }

    @SuppressWarnings("unchecked")
    protected boolean updateRegistration(int localFieldId, Object observable, d_2 listenerCreator) {
        if (observable == null) {
            return unregisterFrom(localFieldId);
        }
        y_2 listener = localFieldObservers[localFieldId];
        if (listener == null) {
            registerTo(localFieldId, observable, listenerCreator);
            return true;
        }
        if (listener.getTarget() == observable) {
            return false;
        }
        unregisterFrom(localFieldId);
        registerTo(localFieldId, observable, listenerCreator);
        return true;
    }

    protected boolean unregisterFrom(int localFieldId) {
        y_2 listener = localFieldObservers[localFieldId];
        return listener != null && listener.a();
    }

    @SuppressWarnings("unchecked")
    protected void registerTo(int localFieldId, Object observable, d_2 listenerCreator) {
        if (observable == null) {
            return;
        }
        y_2 listener = localFieldObservers[localFieldId];
        if (listener == null) {
            listener = listenerCreator instanceof Creator
                    ? ((Creator) listenerCreator).make(this, localFieldId, REFERENCE_QUEUE)
                    : listenerCreator.i((x_2) this, localFieldId, REFERENCE_QUEUE);
            localFieldObservers[localFieldId] = listener;
            if (lifecycleOwner != null) {
                listener.setLifecycleOwner(lifecycleOwner);
            }
        }
        listener.setTarget(observable);
    }

    private static void processReferenceQueue() {
        Reference<? extends ViewDataBinding> ref;
        while ((ref = REFERENCE_QUEUE.poll()) != null) {
            if (ref instanceof y_2) {
                ((y_2) ref).a();
            }
        }
    }

    /** setBindingInverseListener: an included binding tells the new listener when its properties change. */
    public static void setBindingInverseListener(ViewDataBinding binder, Object oldListener, Object newListener) {
        if (oldListener != newListener) {
            if (oldListener instanceof Observable.OnPropertyChangedCallback) {
                binder.removeOnPropertyChangedCallback((Observable.OnPropertyChangedCallback) oldListener);
            }
            if (newListener instanceof Observable.OnPropertyChangedCallback) {
                binder.addOnPropertyChangedCallback((Observable.OnPropertyChangedCallback) newListener);
            }
        }
    }

    /** setBindingInverseListener */
    public static void Z(ViewDataBinding binder, Object oldListener, Object newListener) {
        setBindingInverseListener(binder, oldListener, newListener);
    }

    // ---- root tag and lookup ----

    protected void setRootTag(View view) {
        BINDINGS_BY_ROOT.put(view, this);
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            BINDINGS_BY_ROOT.put(view, this);
        }
    }

    /** setRootTag */
    public void b0(View view) {
        setRootTag(view);
    }

    /** setRootTag */
    public void b0(View[] views) {
        setRootTag(views);
    }

    /** The binding whose root is the given view, or null. */
    static ViewDataBinding getBinding(View view) {
        return view == null ? null : BINDINGS_BY_ROOT.get(view);
    }

    // ---- static helpers of the generated code ----

    /** inflate through DataBindingUtil (Q is its shrunk name) */
    public static ViewDataBinding Q(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, bindingComponent);
    }

    public static ViewDataBinding inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return Q(inflater, layoutId, parent, attachToParent, bindingComponent);
    }

    public static int getColorFromResource(View view, int resourceId) {
        return ContextCompat.getColor(view.getContext(), resourceId);
    }

    /** getColorFromResource */
    public static int M(View view, int resourceId) {
        return getColorFromResource(view, resourceId);
    }

    public static ColorStateList getColorStateListFromResource(View view, int resourceId) {
        return ContextCompat.getColorStateList(view.getContext(), resourceId);
    }

    public static Drawable getDrawableFromResource(View view, int resourceId) {
        return ContextCompat.getDrawable(view.getContext(), resourceId);
    }

    /** getFromList: null for a null list or an index out of range */
    public static Object N(int index, List<?> list) {
        if (list == null || index < 0 || index >= list.size()) {
            return null;
        }
        return list.get(index);
    }

    public static <T> T getFromList(List<T> list, int index) {
        if (list == null || index < 0 || index >= list.size()) {
            return null;
        }
        return list.get(index);
    }

    public static <T> T getFromArray(T[] array, int index) {
        if (array == null || index < 0 || index >= array.length) {
            return null;
        }
        return array[index];
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static long safeUnbox(Long boxed) {
        return boxed == null ? 0L : boxed;
    }

    public static float safeUnbox(Float boxed) {
        return boxed == null ? 0f : boxed;
    }

    public static double safeUnbox(Double boxed) {
        return boxed == null ? 0d : boxed;
    }

    public static short safeUnbox(Short boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static byte safeUnbox(Byte boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static char safeUnbox(Character boxed) {
        return boxed == null ? '\u0000' : boxed;
    }

    /** safeUnbox(Boolean) */
    public static boolean Y(Boolean boxed) {
        return safeUnbox(boxed);
    }

    /** safeUnbox(Integer) */
    public static int X(Integer boxed) {
        return safeUnbox(boxed);
    }

    // ---- finding the bound views ----

    /** mapBindings: the bound views of a layout root, by index (tags "binding_N", ids, included layouts). */
    public static Object[] T(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapInto(root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    public static Object[] mapBindings(Object bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return T(root, numBindings, includes, viewsWithIds);
    }

    public static Object[] mapBindings(View root, int numBindings, IncludedLayouts includes,
                                          SparseIntArray viewsWithIds) {
        return T(root, numBindings, includes, viewsWithIds);
    }

    public static Object[] mapBindings(Object bindingComponent, View[] roots, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapInto(root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    private static void mapInto(View view, Object[] bindings, IncludedLayouts includes,
                                    SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return; // already bound by another binding
        }
        Object tag = view.getTag();
        String tagText = tag instanceof String ? (String) tag : null;
        int indexInIncludes = -1;
        boolean found = false;
        if (isRoot && tagText != null && tagText.startsWith("layout")) {
            int index = indexAfterUnderscore(tagText);
            if (index >= 0 && index < bindings.length) {
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                indexInIncludes = index;
                found = true;
            }
        } else if (tagText != null && tagText.startsWith(BINDING_TAG_PREFIX)) {
            int index = parseIndex(tagText, BINDING_TAG_PREFIX.length());
            if (index >= 0 && index < bindings.length) {
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                indexInIncludes = index;
                found = true;
            }
        }
        if (!found) {
            int id = view.getId();
            if (id != View.NO_ID && viewsWithIds != null) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0 && index < bindings.length && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] includedNames = null;
        int[] includedIndexes = null;
        int[] includedLayoutIds = null;
        if (includes != null && indexInIncludes >= 0 && indexInIncludes < includes.layouts.length) {
            includedNames = includes.layouts[indexInIncludes];
            includedIndexes = includes.indexes[indexInIncludes];
            includedLayoutIds = includes.layoutIds[indexInIncludes];
        }
        boolean[] used = includedNames == null ? null : new boolean[includedNames.length];
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = group.getChildAt(i);
            if (includedNames != null && child.getTag() instanceof String) {
                String childTag = (String) child.getTag();
                int slash = childTag.indexOf('/');
                if (childTag.startsWith("layout") && slash > 0 && childTag.endsWith("_0")) {
                    String name = childTag.substring(slash + 1, childTag.length() - 2);
                    int k = firstUnused(includedNames, used, name);
                    if (k >= 0) {
                        used[k] = true;
                        int index = includedIndexes[k];
                        if (index >= 0 && index < bindings.length && bindings[index] == null) {
                            bindings[index] = DataBindingUtil.bind(child, includedLayoutIds[k]);
                        }
                        continue;
                    }
                }
            }
            mapInto(child, bindings, includes, viewsWithIds, false);
        }
    }

    private static int firstUnused(String[] names, boolean[] used, String name) {
        for (int k = 0; k < names.length; k++) {
            if (!used[k] && name.equals(names[k])) {
                return k;
            }
        }
        return -1;
    }

    private static int indexAfterUnderscore(String tag) {
        int underscore = tag.lastIndexOf('_');
        return underscore < 0 ? -1 : parseIndex(tag, underscore + 1);
    }

    private static int parseIndex(String text, int start) {
        if (start >= text.length()) {
            return -1;
        }
        int value = 0;
        for (int i = start; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }

    /**
     * The layouts included in a binding layout: for the view at index i, the names, binding indexes and
     * layout ids of the binding layouts it includes. The code fills it under several method names.
     */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }

        public void setArrays(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            setIncludes(index, layouts, indexes, layoutIds);
        }

        public void addIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            setIncludes(index, layouts, indexes, layoutIds);
        }

        /** setIncludes */
        public void l(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            setIncludes(index, layouts, indexes, layoutIds);
        }
    }
}
