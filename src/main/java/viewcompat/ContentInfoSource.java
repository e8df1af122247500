package viewcompat;

import android.content.ClipData;
import android.view.ContentInfo;

/** Content being inserted into a view (pasted, dropped, from a keyboard): the platform object and its parts. */
public interface ContentInfoSource {
    ContentInfo getWrapped();

    int getSource();

    ClipData getClip();

    int getFlags();
}
