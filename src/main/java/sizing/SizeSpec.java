package sizing;

import android.view.ViewGroup;

/** The size a view takes: its layout params and its width and height in pixels. */
public interface SizeSpec {
    ViewGroup.LayoutParams getLayoutParams();

    int getWidth();

    int getHeight();
}
