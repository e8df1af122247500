package app.binding;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.widget.TextViewCompat;

import com.bumptech.glide.Glide;

import java.util.concurrent.Callable;

/**
 * The binding adapters that the generated binding classes call to put values into views. Flags and
 * resource ids come boxed: a null flag counts as false and a null or 0 resource id as none.
 */
public final class AppUtils {
    private static final String TAG = "AppUtils";

    private AppUtils() {
    }

    private static boolean isTrue(Boolean flag) {
        return flag != null && flag;
    }

    private static boolean hasRes(Integer resId) {
        return resId != null && resId > 0;
    }

    // ---- status items ----

    /** The text of a status chip: its title, or "" for a chip without one. */
    public static String getLabel(app.mainstatus.StatusItem item, Context context) {
        int titleResId = item.getTitleResId();
        return titleResId == 0 ? "" : context.getString(titleResId);
    }

    // ---- visibility ----

    /** VISIBLE when true, GONE otherwise. */
    public static void setVisibleOrGone(View view, Boolean visible) {
        view.setVisibility(isTrue(visible) ? View.VISIBLE : View.GONE);
    }

    public static void setViewVisibleOrGone(View view, Boolean visible) {
        setVisibleOrGone(view, visible);
    }

    public static void setVisible(View view, Boolean visible) {
        setVisibleOrGone(view, visible);
    }

    public static void setVisibility(View view, Boolean visible) {
        setVisibleOrGone(view, visible);
    }

    /** VISIBLE when true, INVISIBLE (keeps its space) otherwise. */
    public static void setVisibleOrInvisible(View view, Boolean visible) {
        view.setVisibility(isTrue(visible) ? View.VISIBLE : View.INVISIBLE);
    }

    // ---- clicks and states ----

    /**
     * A click listener from what the binding hands over: a listener, or a Kotlin function of the view or of
     * nothing. Null clears the listener.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static View.OnClickListener clickListenerOf(Object listener) {
        if (listener == null || listener instanceof View.OnClickListener) {
            return (View.OnClickListener) listener;
        }
        if (listener instanceof kotlin.jvm.functions.Function1) {
            return v -> ((kotlin.jvm.functions.Function1) listener).invoke(v);
        }
        if (listener instanceof kotlin.jvm.functions.Function0) {
            return v -> ((kotlin.jvm.functions.Function0) listener).invoke();
        }
        if (listener instanceof Runnable) {
            return v -> ((Runnable) listener).run();
        }
        throw new IllegalArgumentException("not a click listener: " + listener.getClass());
    }

    public static void bindLongClick(View view, View.OnLongClickListener listener) {
        view.setOnLongClickListener(listener);
        view.setLongClickable(listener != null);
    }

    public static void setClickListener(View view, Object listener) {
        view.setOnClickListener(clickListenerOf(listener));
    }

    public static void setOnClick(View view, Object listener) {
        view.setOnClickListener(clickListenerOf(listener));
    }

    public static void setOnClickListener(View view, Object listener) {
        view.setOnClickListener(clickListenerOf(listener));
    }

    public static void bindClick(View view, Object listener) {
        view.setOnClickListener(clickListenerOf(listener));
    }

    public static void setSelectedState(View view, Boolean selected) {
        view.setSelected(isTrue(selected));
    }

    public static void setSelected(View view, Boolean selected) {
        view.setSelected(isTrue(selected));
    }

    /** Checks the button only when its state differs, so that its listener is not told of a non-change. */
    public static void setCheckedSafely(CompoundButton button, Boolean checked) {
        boolean value = isTrue(checked);
        if (button.isChecked() != value) {
            button.setChecked(value);
        }
    }

    /**
     * Sets the button's check listener so that a change reaches both the listener and the inverse-binding
     * listener (which writes the new state back to the bound value).
     */
    public static void setCheckedListener(CompoundButton button, CompoundButton.OnCheckedChangeListener listener,
                                          androidx.databinding.InverseBindingListener attrChanged) {
        if (attrChanged == null) {
            button.setOnCheckedChangeListener(listener);
        } else {
            button.setOnCheckedChangeListener((b, checked) -> {
                if (listener != null) {
                    listener.onCheckedChanged(b, checked);
                }
                attrChanged.onChange();
            });
        }
    }

    public static void setEnabledState(View view, Boolean enabled) {
        view.setEnabled(isTrue(enabled));
    }

    public static void setDisabled(View view, Boolean disabled) {
        setEnabledRecursive(view, !isTrue(disabled));
    }

    /** Enables or disables the view and every view inside it. */
    public static void setEnabledRecursive(View view, Boolean enabled) {
        boolean value = isTrue(enabled);
        view.setEnabled(value);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setEnabledRecursive(group.getChildAt(i), value);
            }
        }
    }

    // ---- text ----

    /** Sets the text only when it differs, so that a cursor or a text watcher is not disturbed. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        if (text != null && text.toString().contentEquals(old)) {
            return;
        }
        view.setText(text);
    }

    public static void setTextResource(TextView view, Integer resId) {
        if (hasRes(resId)) {
            view.setText(resId);
        } else {
            view.setText(null);
        }
    }

    public static void setTextRes(TextView view, Integer resId) {
        setTextResource(view, resId);
    }

    public static void setTextResId(TextView view, Integer resId) {
        setTextResource(view, resId);
    }

    public static void loadString(TextView view, Integer resId) {
        setTextResource(view, resId);
    }

    public static void setTextSectionTitleText(TextView view, Integer resId) {
        setTextResource(view, resId);
    }

    /** The value followed by its unit, with a space between them when asked for. */
    public static void setTextWithUnit(TextView view, String value, String unit, Boolean withSpace) {
        if (value == null) {
            view.setText(null);
            return;
        }
        if (unit == null || unit.isEmpty()) {
            view.setText(value);
            return;
        }
        view.setText(isTrue(withSpace) ? value + " " + unit : value + unit);
    }

    /** The value followed by a postfix (a unit), with a space between them when asked for. */
    public static void setTextWithPostfix(TextView view, String value, String postfix, Boolean withSpace) {
        setTextWithUnit(view, value, postfix, withSpace);
    }

    /** Whether a charge schedule has a value chosen (an off-peak choice other than 0). */
    public static boolean hasNonZeroValue(app.remote.model.ScheduledChargeItem item) {
        return item != null && item.getOffPeakType().get() != 0;
    }

    /** Whether a climate schedule has a temperature set (its climate setting's current temperature is not 0). */
    public static boolean hasNonZeroClimateValue(app.remote.model.ScheduledClimateItem item) {
        if (item == null) {
            return false;
        }
        Object setting = ((androidx.databinding.ObservableField<?>) item.getTemperature()).get();
        return setting instanceof app.remote.model.RemoteClimateItem
                && ((app.remote.model.RemoteClimateItem) setting).getCurrentTemperature().get() != 0f;
    }

    /** Sets the text when it differs from both the old bound value and what the field holds. */
    public static void setEditTextIfChanged(TextView view, CharSequence oldValue, CharSequence newValue) {
        if (newValue == null ? oldValue == null : newValue.toString().equals(oldValue == null ? null : oldValue.toString())) {
            return;
        }
        setText(view, newValue);
    }

    public static void setTextColorRes(TextView view, Integer colorRes) {
        if (hasRes(colorRes)) {
            view.setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
        }
    }

    public static void setTextColorResource(TextView view, Integer colorRes) {
        setTextColorRes(view, colorRes);
    }

    public static void changeColor(TextView view, Integer colorRes) {
        setTextColorRes(view, colorRes);
    }

    /** Typeface style: Typeface.NORMAL, BOLD, ITALIC or BOLD_ITALIC. */
    public static void setFontStyle(TextView view, Integer style) {
        view.setTypeface(Typeface.create(view.getTypeface(), style == null ? Typeface.NORMAL : style));
    }

    /** Typeface style by the name the layouts give: "bold" is bold, any other name (or none) normal. */
    public static void setFontStyle(TextView view, String style) {
        setFontStyle(view, "bold".equals(style) ? Typeface.BOLD : Typeface.NORMAL);
    }

    /** One-time set-up of a single-line text that may run long: selected, so that its marquee scrolls. */
    public static void setupText(TextView view) {
        view.setSelected(true);
    }

    /** A text appearance style resource. */
    public static void setTextStyle(TextView view, Integer styleRes) {
        if (hasRes(styleRes)) {
            TextViewCompat.setTextAppearance(view, styleRes);
        }
    }

    /** A typeface style by name: "bold" sets the bold style, any other name the normal one. */
    public static void setTextStyle(TextView view, String style) {
        setFontStyle(view, "bold".equals(style) ? Typeface.BOLD : Typeface.NORMAL);
    }

    /** Underlines the given text, or the view's own text when none is given. */
    public static void setUnderlinedText(TextView view, CharSequence text) {
        CharSequence source = text != null ? text : view.getText();
        SpannableString underlined = new SpannableString(source);
        underlined.setSpan(new UnderlineSpan(), 0, underlined.length(), 0);
        view.setText(underlined);
        view.setPaintFlags(view.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    public static String nonBlankOrEmpty(String text) {
        return text == null || text.trim().isEmpty() ? "" : text;
    }

    // ---- images ----

    public static void setImageResourceSafe(Integer resId, ImageView view) {
        if (hasRes(resId)) {
            view.setImageResource(resId);
        } else {
            view.setImageDrawable(null);
        }
    }

    public static void setImageResource(Integer resId, ImageView view) {
        setImageResourceSafe(resId, view);
    }

    public static void setImageRes(Integer resId, ImageView view) {
        setImageResourceSafe(resId, view);
    }

    public static void loadImage(ImageView view, String url, Boolean circle, Object owner) {
        loadImage(view, url, circle, (Drawable) null);
    }

    public static void loadImageResource(Integer resId, ImageView view) {
        setImageResourceSafe(resId, view);
    }

    public static void setLevel(Integer level, ImageView view) {
        view.setImageLevel(level == null ? 0 : level);
    }

    public static Drawable getDrawableCompat(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    /** Loads an image URL into the view (nothing for an empty URL); the placeholder, if any, shows first. */
    public static void loadImage(ImageView view, String url, Boolean circle, Drawable placeholder) {
        if (url == null || url.isEmpty()) {
            view.setImageDrawable(placeholder);
            return;
        }
        com.bumptech.glide.RequestBuilder<Drawable> request = Glide.with(view).load(url).placeholder(placeholder);
        if (isTrue(circle)) {
            request = request.circleCrop();
        }
        request.into(view);
    }

    /**
     * Loads the first of the image URLs that can be loaded into the view (a vehicle's pictures, best
     * first); the callback hears when one is shown, or that none could be.
     */
    public static void loadImageSequence(ImageView view, java.util.List<?> urls, app.text.VehicleListViewModel callback) {
        loadImageAt(view, urls, 0, callback);
    }

    private static void loadImageAt(ImageView view, java.util.List<?> urls, int index, app.text.VehicleListViewModel callback) {
        if (urls == null || index >= urls.size()) {
            callback.onImageLoadFailed();
            return;
        }
        Object url = urls.get(index);
        if (url == null || url.toString().isEmpty()) {
            loadImageAt(view, urls, index + 1, callback);
            return;
        }
        Glide.with(view).load(url.toString())
                .listener(new com.bumptech.glide.request.RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model,
                            com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
                        view.post(() -> loadImageAt(view, urls, index + 1, callback));
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model,
                            com.bumptech.glide.request.target.Target<Drawable> target,
                            com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                        callback.onImageLoaded();
                        return false;
                    }
                })
                .into(view);
    }

    // ---- layout ----

    public static void setTopMargin(View view, float margin) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin = Math.round(margin);
            view.setLayoutParams(params);
        }
    }

    public static void setHorizontalBias(View view, float bias) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ConstraintLayout.LayoutParams) {
            ((ConstraintLayout.LayoutParams) params).horizontalBias = bias;
            view.setLayoutParams(params);
        }
    }

    /** Lays a header out below the status bar (see setWindowInsetsListener). */
    public static void setupLayout(View view) {
        setWindowInsetsListener(view);
    }

    /** Pads the view's top by the status bar's height, so that its content stays below the bar. */
    public static void setWindowInsetsListener(View view) {
        final int top = view.getPaddingTop();
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.statusBars());
            v.setPadding(v.getPaddingLeft(), top + bars.top, v.getPaddingRight(), v.getPaddingBottom());
            return insets;
        });
    }

    // ---- misc ----

    /** The supplier's value when the condition holds, null otherwise. */
    @SuppressWarnings("rawtypes")
    public static Object invokeOrNull(Boolean condition, Object supplier) {
        if (!isTrue(condition) || supplier == null) {
            return null;
        }
        try {
            if (supplier instanceof kotlin.jvm.functions.Function0) {
                return ((kotlin.jvm.functions.Function0) supplier).invoke();
            }
            if (supplier instanceof java.util.function.Supplier) {
                return ((java.util.function.Supplier) supplier).get();
            }
            if (supplier instanceof Callable) {
                return ((Callable) supplier).call();
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return supplier;
    }

    public static void logInfo(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void logWarning(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public static void logInfoException(String message, Throwable error) {
        Log.i(TAG, String.valueOf(message), error);
    }

    /** Parses JSON text; the result hands the tree out by b() / body(). Malformed text throws. */
    public static ParsedJson parseJsonString(String text) {
        return new ParsedJson(com.google.gson.JsonParser.parseString(text));
    }

    /** A parsed JSON tree. */
    public static final class ParsedJson {
        private final com.google.gson.JsonElement tree;

        ParsedJson(com.google.gson.JsonElement tree) {
            this.tree = tree;
        }

        public com.google.gson.JsonElement b() {
            return tree;
        }

        public com.google.gson.JsonElement body() {
            return tree;
        }
    }

    /**
     * The point reached from start after distance metres on the given bearing (radians, clockwise
     * from north), on a spherical earth of radius 6,371,000 m.
     */
    public static map.GeoPoint computeDestination(double bearing, double distance, map.GeoPoint start) {
        double angular = distance / 6371000.0;
        double lat1 = Math.toRadians(start.getLatitude());
        double lon1 = Math.toRadians(start.getLongitude());
        double lat2 = Math.asin(Math.sin(lat1) * Math.cos(angular)
                + Math.cos(lat1) * Math.sin(angular) * Math.cos(bearing));
        double lon2 = lon1 + Math.atan2(Math.sin(bearing) * Math.sin(angular) * Math.cos(lat1),
                Math.cos(angular) - Math.sin(lat1) * Math.sin(lat2));
        return new map.GeoPoint(Math.toDegrees(lat2), Math.toDegrees(lon2));
    }

    /**
     * The short name of the weekday (Calendar.DAY_OF_WEEK: 1 Sunday to 7 Saturday) in the language of
     * the context; any other value gives an empty text.
     */
    public static String getModeLabel(Context context, int dayOfWeek) {
        if (dayOfWeek < java.util.Calendar.SUNDAY || dayOfWeek > java.util.Calendar.SATURDAY) {
            return "";
        }
        java.util.Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return java.text.DateFormatSymbols.getInstance(locale).getShortWeekdays()[dayOfWeek];
    }

    /** Opens the compass calibration dialog (ux_view_compass_calibration_dialog) and returns it. */
    public static android.app.Dialog createCompassDialog(android.content.Context context) {
        android.app.Dialog dialog = new android.app.Dialog(context);
        dialog.setContentView(hmns.global.R.layout.ux_view_compass_calibration_dialog);
        dialog.show();
        return dialog;
    }

    /**
     * The drawable drawn into a new ARGB_8888 bitmap of the given size (a bitmap drawable of that
     * size gives its own bitmap). defaultsMask is the callers' default-argument mask and is not read.
     */
    public static android.graphics.Bitmap drawableToBitmap(Drawable drawable, int width, int height, int defaultsMask) {
        if (drawable instanceof android.graphics.drawable.BitmapDrawable) {
            android.graphics.Bitmap own = ((android.graphics.drawable.BitmapDrawable) drawable).getBitmap();
            if (own != null && own.getWidth() == width && own.getHeight() == height) {
                return own;
            }
        }
        android.graphics.Rect bounds = new android.graphics.Rect(drawable.getBounds());
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new android.graphics.Canvas(bitmap));
        drawable.setBounds(bounds);
        return bitmap;
    }
}
