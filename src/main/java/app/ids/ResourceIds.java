package app.ids;

import hmns.global.mobile.R;

/**
 * Attribute resource identifier arrays.
 */
public abstract class ResourceIds
{
    // Theme attribute identifiers (the video view's, attrs.xml; aapt numbers attrs 0x7f01...):
    public static final int themeAttrs [] =
        {R.attr.playerType, R.attr.surfaceLayoutId, R.attr.videoLayoutId, R.attr.controlsLayoutId, R.attr.resizeMode, R.attr.autoPlay, R.attr.requestAudioFocus};

    // Layout attribute identifiers:
    public static final int layoutAttrs [] =
        {2130969363, 2130969404};
}
