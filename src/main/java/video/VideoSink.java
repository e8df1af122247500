package video;

import com.google.android.exoplayer2.Format;

/** Told when the format of the video being played changes (its size, codec, frame rate). */
public interface VideoSink {
    void onVideoFormatChanged(Format format);
}
