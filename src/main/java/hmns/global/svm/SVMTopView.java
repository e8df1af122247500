/*
 * Top-down camera view on which a touch picks one of four zones: 0 top, 1 right, 2 bottom, 3 left.
 * Each zone is a polygon of Offset vertices, given by default in a 632x720 space that matches the
 * default size. setData resets the polygons and may replace their inner vertices from eight
 * supplied points. It also sets the background and starts the video, taking size from the video
 * metadata, and enables touch. onTouch hit-tests the zones with containsPoint and invalidates the
 * overlay. buildCurrentPath turns the selected zone into a closed outline for drawing with
 * strokePaint.
 */
package hmns.global.svm;

import app.media.util.CameraConfig;

import compat.Clock;

import overlay.IndexedPlaybackListener;
import overlay.TopOverlay;

import listener.TopViewListener;

import data.TopViewData;

import geometry.Offset;

import app.AppUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import java.util.ArrayList;

public class SVMTopView extends FrameLayout implements View.OnTouchListener {
    /**
     * Bitmap from the last setData; null when none was given or after setData(null).
     */
    public Bitmap background = null;
    public String videoUrl = null;

    /**
     * Stays open on the current video after setData, and is released when replaced or when data is
     * cleared.
     */
    public MediaMetadataRetriever retriever;

    // touch zones
    ////////////////////////////////////////////////////////////////////////////////
    public ArrayList topZone = null;
    public ArrayList rightZone = null;
    public ArrayList bottomZone = null;
    public ArrayList leftZone = null;

    // status
    ////////////////////////////////////////////////////////////////////////////////
    public CameraConfig size = null;
    /**
     * Index of the highlighted zone. Values outside 0 to 3 make getCurrentPositions return null,
     * so no outline is built.
     */
    public int selected = 0;
    public Paint strokePaint = null;

    // sub views
    ////////////////////////////////////////////////////////////////////////////////
    public TopOverlay overlay = null;
    public VideoView videoView = null;
    /**
     * Not assigned within this class; setVideoTime needs it set, otherwise the seek throws and is
     * only logged.
     */
    public MediaPlayer mediaPlayer = null;
    /**
     * Last requested seek position in milliseconds, recorded even when the seek fails.
     */
    public int videoTime = 0;


    public SVMTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SVMTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        // Default size matches the vertex coordinates set in initPositions.
        this.size = new CameraConfig(632, 720, 1);
        this.strokePaint = new Paint();
        this.strokePaint.setAntiAlias(true);
        this.strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        // Opaque yellow outline.
        this.strokePaint.setColor(Color.argb(255, 0xff, 0xff, 0));
        this.strokePaint.setStyle(Paint.Style.STROKE);
        // Stroke width is 3 dp in pixels; clampPosition moves vertices inward by half of it.
        this.strokePaint.setStrokeWidth(AppUtils.dpToPx(this.getContext(), 3));
        this.strokePaint.setStrokeCap(Paint.Cap.SQUARE);

        // The null checks keep a repeated init from adding second children. videoView is added
        // before overlay, so the overlay draws above the video.
        if (null == this.videoView) {
            this.videoView = new VideoView(this.getContext());
            this.videoView.setVisibility(View.GONE);
            this.videoView.setOnPreparedListener(new IndexedPlaybackListener(0, SVMTopView.this));
            this.addView(this.videoView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }

        if (null == this.overlay) {
            this.overlay = new TopOverlay(SVMTopView.this, this.getContext());
            this.addView(this.overlay, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }

        initPositions();
    }

    /**
     * Builds fresh lists each time, discarding any earlier scaled or data-supplied vertices.
     * Together the four zones tile the 632x720 frame around an inner rectangle from (240,140) to
     * (390,574), which belongs to no zone; a touch there selects nothing. Neighbouring zones share
     * vertices by value only, as separate Offset objects.
     */
    public final void initPositions() {
        this.topZone = new ArrayList();
        this.topZone.add(new Offset(0, 0));
        this.topZone.add(new Offset(632, 0));
        this.topZone.add(new Offset(632, 82));
        this.topZone.add(new Offset(390, 140));
        this.topZone.add(new Offset(240, 140));
        this.topZone.add(new Offset(0, 82));

        this.rightZone = new ArrayList();
        this.rightZone.add(new Offset(390, 140));
        this.rightZone.add(new Offset(632, 82));
        this.rightZone.add(new Offset(632, 638));
        this.rightZone.add(new Offset(390, 574));

        this.bottomZone = new ArrayList();
        this.bottomZone.add(new Offset(0, 638));
        this.bottomZone.add(new Offset(240, 574));
        this.bottomZone.add(new Offset(390, 574));
        this.bottomZone.add(new Offset(632, 638));
        this.bottomZone.add(new Offset(632, 720));
        this.bottomZone.add(new Offset(0, 720));

        this.leftZone = new ArrayList();
        this.leftZone.add(new Offset(0, 82));
        this.leftZone.add(new Offset(240, 140));
        this.leftZone.add(new Offset(240, 574));
        this.leftZone.add(new Offset(0, 638));
    }

    // scales each vertex of the list in place
    public static void scalePositions(SVMTopView view, ArrayList list, float ratioOfWidth, float ratioOfHeight) {
        if (null != list) {
            for (Object item : list) {
                Offset position = (Offset) item;
                // Ceil rounds fractions up: x 241 with ratio 0.5 gives 120.5 and becomes 121,
                // while 390 gives 195 exactly.
                position.x = (int) Math.ceil(position.x * ratioOfWidth);
                position.y = (int) Math.ceil(position.y * ratioOfHeight);
            }
        }
    }

    // ray casting: each polygon edge crossed to the right of the point flips the result
    public static boolean containsPoint(ArrayList vertices, Offset point) {
        int nvert = vertices.size();
        boolean inside = false;
        // j starts at the last vertex, so the first edge tested closes the polygon; an empty list
        // returns false.
        for (int i = 0, j = nvert - 1; i < vertices.size(); j = i++) {
            Offset iv = ((Offset) vertices.get(i));
            Offset jv = ((Offset) vertices.get(j));

            // An edge counts only if one end lies strictly above the point's row and the other at
            // or below it. A vertex on the row therefore counts once, and jv.y never equals iv.y
            // in the division.
            if (((iv.y < point.y) && (jv.y >= point.y)) || ((iv.y >= point.y) && (jv.y < point.y))) {
                // Flips when the edge meets the point's row left of the point. For example, point
                // (500,300) in rightZone: the edge at x 390 meets row 300 left of 500 and the edge
                // at x 632 meets it to the right, so there is one flip and the point is inside.
                if ((float) (jv.x - iv.x) * (point.y - iv.y) / (jv.y - iv.y) < (point.x - iv.x)) {
                    inside = !inside;
                }
            }
            j = i;
        }

        return inside;
    }

    /**
     * Returns the live list, not a copy; buildCurrentPath reads it through clampPosition, which
     * clones.
     */
    private ArrayList<Offset> getCurrentPositions() {
        switch (this.selected) {
            case 0:
                return this.topZone;

            case 1:
                return this.rightZone;

            case 2:
                return this.bottomZone;

            case 3:
                return this.leftZone;

            default:
                return null;
        }
    }

    /**
     * Moves to the first clamped vertex and draws a line to each following one. The path is empty
     * when no zone is selected or when building fails, since exceptions are logged and the partial
     * path is returned. Vertices are used in list coordinates; viewWidth and viewHeight only bound
     * the clamping.
     */
    public static Path buildCurrentPath(SVMTopView view, int viewWidth, int viewHeight) {
        Path result = new Path();

        try {
            ArrayList positions = view.getCurrentPositions();
            if (null != positions) {
                Offset position = null;

                for (int i = 0; i < positions.size(); ++i) {
                    position = view.clampPosition((Offset) positions.get(i), viewWidth, viewHeight);
                    if (0 == i) {
                        result.moveTo(position.x, position.y);
                    } else {
                        result.lineTo(position.x, position.y);
                    }
                }

                // Adds a line back to the first vertex to close the outline. With an empty list
                // this get throws, and the catch leaves the path empty.
                position = view.clampPosition((Offset) positions.get(0), viewWidth, viewHeight);
                result.lineTo(position.x, position.y);
            }
        } catch (Exception e) {
            AppUtils.logInfoException("Failed getCurrentDrawPath", e);
        }

        return result;
    }

    /**
     * Works on a clone, so the zone lists stay unchanged. A vertex closer than half the stroke
     * width to an edge is shifted inward by that amount, not set to it. For example, with a 9 px
     * stroke, range is 4: x 0 becomes 4, x 2 becomes 6, and x 632 in a 632 px view becomes 628.
     */
    public final Offset clampPosition(Offset position, int viewWidth, int viewHeight) {
        Offset result = (Offset) position.clone();

        int range = (int) (this.strokePaint.getStrokeWidth() / 2.0f);
        if (result.x < range) {
            result.x += range;
        } else if (result.x > viewWidth - range) {
            result.x -= range;
        }

        if (result.y < range) {
            result.y += range;
        } else if (result.y > viewHeight - range) {
            result.y -= range;
        }

        return result;
    }

    /**
     * Only ACTION_DOWN is handled. Zones are tested top, right, bottom, left, so a point on a
     * shared edge may go to the earlier zone. Touch coordinates are compared directly with vertex
     * coordinates. A miss keeps the previous selection. Returning true consumes every event,
     * including the ones ignored here.
     */
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (MotionEvent.ACTION_DOWN == event.getAction()) {
            int selected = -1;
            Offset point = new Offset((int) event.getX(), (int) event.getY());

            if (containsPoint(this.topZone, point)) {
                selected = 0;
            } else if (containsPoint(this.rightZone, point)) {
                selected = 1;
            } else if (containsPoint(this.bottomZone, point)) {
                selected = 2;
            } else if (containsPoint(this.leftZone, point)) {
                selected = 3;
            }

            if (selected > -1) {
                this.selected = selected;
                this.overlay.postInvalidate();
            }
        }

        return true;
    }

    /**
     * Exposes the VideoView as a MediaController.MediaPlayerControl.
     */
    public MediaController.MediaPlayerControl getMediaPlayer() {
        return this.videoView;
    }

    /**
     * API 26 and later seek through Clock.seekTo, and earlier versions through MediaPlayer.seekTo.
     * Any exception, including one from a null mediaPlayer, is logged and swallowed.
     */
    public void setVideoTime(int mSecond) {
        try {
            this.videoTime = mSecond;
            if (Build.VERSION_CODES.O <= Build.VERSION.SDK_INT) {
                Clock.seekTo(this.mediaPlayer, mSecond);
            } else {
                this.mediaPlayer.seekTo(mSecond);
            }
        } catch (Exception e) {
            AppUtils.logInfoException("Failed setVideoTime", e);
        }
    }

    /**
     * Redraws only on a change and does not check the range; an out-of-range zone leaves no
     * outline.
     */
    public void setCurrent(int zone) {
        if (this.selected != zone) {
            this.selected = zone;
            this.overlay.postInvalidate();
        }
    }

    public void setData(TopViewData data) {
        // Resetting first keeps vertices from earlier data or scaling from carrying over.
        this.initPositions();

        if (null != data) {
            // Needs at least eight points; with fewer, the defaults stay. Points 0, 2, 4 and 6
            // replace the inner corners (240,140), (390,140), (240,574) and (390,574). Points 1,
            // 3, 5 and 7 replace the side points (0,82), (632,82), (0,638) and (632,638). The four
            // frame corners keep their defaults.
            if (null != data.positions && data.positions.size() >= 8) {
                // Each point is cloned, so zones never share an Offset with data or with each
                // other, and an in-place change such as scalePositions moves one vertex only.
                this.topZone.set(2, ((Offset) data.positions.get(3)).clone());
                this.topZone.set(3, ((Offset) data.positions.get(2)).clone());
                this.topZone.set(4, ((Offset) data.positions.get(0)).clone());
                this.topZone.set(5, ((Offset) data.positions.get(1)).clone());

                this.rightZone.set(0, ((Offset) data.positions.get(2)).clone());
                this.rightZone.set(1, ((Offset) data.positions.get(3)).clone());
                this.rightZone.set(2, ((Offset) data.positions.get(7)).clone());
                this.rightZone.set(3, ((Offset) data.positions.get(6)).clone());

                this.bottomZone.set(0, ((Offset) data.positions.get(5)).clone());
                this.bottomZone.set(1, ((Offset) data.positions.get(4)).clone());
                this.bottomZone.set(2, ((Offset) data.positions.get(6)).clone());
                this.bottomZone.set(3, ((Offset) data.positions.get(7)).clone());

                this.leftZone.set(0, ((Offset) data.positions.get(1)).clone());
                this.leftZone.set(1, ((Offset) data.positions.get(0)).clone());
                this.leftZone.set(2, ((Offset) data.positions.get(4)).clone());
                this.leftZone.set(3, ((Offset) data.positions.get(5)).clone());
            }

            this.background = data.bitmap;
            if (null != this.background) {
                // Size follows the background and is replaced below when a video is given.
                this.size = new CameraConfig(this.background.getWidth(), this.background.getHeight(), 1);
            }

            this.videoUrl = data.videoUrl;
            // The video is shown and started. A temporary retriever then reads its width and
            // height and is released whether or not reading succeeds.
            if (null != this.videoUrl) {
                this.videoView.setVisibility(View.VISIBLE);
                this.videoView.setVideoURI(Uri.parse(this.videoUrl));
                this.videoView.start();

                Context context = this.getContext();
                Uri uri = Uri.parse(this.videoUrl);

                CameraConfig config = null;
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(context, uri);

                    String w = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                    String h = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);

                    retriever.release();
                    config = new CameraConfig(Integer.parseInt(w), Integer.parseInt(h), 1);
                } catch (Exception e) {
                    // Missing metadata makes parseInt fail, and size becomes null even if a
                    // background size was set above.
                    config = null;
                    try {
                        retriever.release();
                    } catch (Exception ignored) {
                    }
                }

                this.size = config;

                // The old retriever is released before being replaced. The new one is kept open on
                // the same URI, even if setDataSource fails, which is only logged.
                this.releaseRetriever();
                this.retriever  = new MediaMetadataRetriever();
                try {
                    this.retriever.setDataSource(context, uri);
                } catch (Exception e) {
                    AppUtils.logInfoException("Failed setDataSource", e);
                }
            } else {
                this.videoView.setVisibility(View.GONE);
            }

            // Touch selection is active only while data is set; null data removes the listener
            // below.
            this.setOnTouchListener(this);
        } else {
            // Clears background, video URL and retriever and hides the video. Zones return to
            // their defaults, while size and selected keep their previous values.
            this.background = null;
            this.videoUrl = null;
            this.videoView.setVisibility(View.GONE);
            this.releaseRetriever();

            this.setOnTouchListener(null);
        }

        // The overlay is redrawn in every case, so it reflects the reset or new zones.
        this.overlay.postInvalidate();
    }

    private void releaseRetriever() {
        if (null != this.retriever) {
            try {
                this.retriever.release();
            } catch (Exception e) {
                AppUtils.logInfoException("Failed releaseRetriever", e);
            }
            // Nulled even when release throws, so a later call does not release it again.
            this.retriever = null;
        }
    }

    public void setListener(TopViewListener listener) {

    }

}
