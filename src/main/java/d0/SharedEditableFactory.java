package d0;

import android.text.Editable;

/**
 * The editable factory the app's text fields share (b, built once under lock a); c is the layout change watcher
 * class when the platform has one. Text is kept in a plain editable.
 */
public final class SharedEditableFactory extends Editable.Factory {
    public static final Object a = new Object();
    public static volatile Editable.Factory b;
    public static volatile Class<?> c;
}
