/*
 * Plays one video path with Android's MediaPlayer onto a TextureView, and can swap a
 * MediaControlView into a placeholder in the inflated layout. Playback progress is kept as integer
 * codes in currentState and targetState (-1 error, 0 idle, 1 preparing, 3 playing, 4 paused).
 * isInPlaybackState gates position, duration, start, pause, seek, key and touch handling.
 * openVideo needs both videoPath and surface. Nothing in this class assigns surface, so opening
 * does nothing until another object sets it. The callback objects built in the constructor are
 * registered on every new MediaPlayer. stopPlayback releases the player and paints the surface
 * black through a short-lived EGL context.
 */
package com.selberia.mlvideoplayer.player.videoview;

import playback.IndexedPlaybackListener;

import gesture.GestureDetectorHolder;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.opengl.EGL14;
import android.opengl.GLES20;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.selberia.mlvideoplayer.R;

import app.tasks.SurfaceTextureHandler;
import app.player.exo.PlayerGestureListener;

import videoplayer.BufferingListener;
import videoplayer.CompletionListener;
import videoplayer.ErrorListener;
import videoplayer.InfoListener;
import controls.VideoPlayerControl;
import videoplayer.VideoSizeListener;

import java.io.IOException;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public class SimpleVideoPlayerView extends FrameLayout implements VideoPlayerControl {

    /**
     * Null while no video is open; each openVideo releases the old instance and assigns a fresh
     * one.
     */
    public MediaPlayer mediaPlayer = null;

    public final AspectRatioFrameLayout aspectRatioLayout;
    public final TextureView videoSurfaceView;
    public Surface surface;
    public final MediaControlView mediaControlView;

    /**
     * These four are only stored by their setters; the MediaPlayer is wired to the callback
     * objects created in the constructor instead.
     */
    public MediaPlayer.OnCompletionListener completionListener;
    public MediaPlayer.OnPreparedListener preparedListener;
    public int currentBufferPercentage;
    public MediaPlayer.OnErrorListener errorListener;
    public MediaPlayer.OnInfoListener infoListener;
    public int currentState;
    /**
     * Holds the state requested by start or pause even when the player cannot act yet, for example
     * start() while preparing leaves currentState 1 and targetState 3.
     */
    public int targetState;
    /**
     * A seek requested outside playback state is kept here; an immediate seek resets it to 0.
     */
    public int seekPosition;
    /**
     * Zero means no session is known yet; once known it is reused by every later MediaPlayer.
     */
    public int audioSessionId;
    public boolean autoPlay;
    public boolean shouldRequestAudioFocus = true;
    public boolean looping = false;

    public boolean controllerVisible;
    public int controllerShowTimeoutMs;
    public boolean controllerHideOnTouch;
    public boolean controllerAutoShow;
    public boolean useController;

    public String videoPath;
    public int videoWidth;
    public int videoHeight;
    public static final int DEFAULT_ZERO;

    static {
        DEFAULT_ZERO = 0;
    }

    public boolean prepared;

    public final VideoSizeListener videoSizeListener;
    public final IndexedPlaybackListener preparedCallback;
    public final CompletionListener completionCallback;
    public final InfoListener infoCallback;
    public final ErrorListener errorCallback;
    public final BufferingListener bufferingCallback;
    public final GestureDetectorHolder gestureHelper;

    public SimpleVideoPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleVideoPlayerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Each callback receives this view, so all events from the player route back into this
        // instance.
        videoSizeListener = new VideoSizeListener(this);
        preparedCallback = new IndexedPlaybackListener(2, this);
        completionCallback = new CompletionListener(0, this);
        infoCallback = new InfoListener(this);
        errorCallback = new ErrorListener(0, this);
        bufferingCallback = new BufferingListener(this);
        SurfaceTextureHandler surfaceTextureHandler = new SurfaceTextureHandler(this, 1);

        // The layout is inflated into this view; without the content frame or the placeholder, the
        // surface or the controls stay null and the related features are skipped.
        LayoutInflater.from(context).inflate(R.layout.view_simple_player, this);
        setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);

        aspectRatioLayout = findViewById(R.id.simple_player_content_frame);

        if (aspectRatioLayout != null) {
            aspectRatioLayout.setResizeMode(0);
        }

        if (aspectRatioLayout != null) {
            final ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            videoSurfaceView = new TextureView(context);
            videoSurfaceView.setSurfaceTextureListener(surfaceTextureHandler);
            videoSurfaceView.setLayoutParams(params);
            // Index 0 puts the TextureView first in the frame, so it draws beneath any other
            // children.
            aspectRatioLayout.addView(videoSurfaceView, 0);
        } else {
            videoSurfaceView = null;
        }

        final View controlPlaceholder = findViewById(R.id.simple_player_media_control_placeholder);
        if (controlPlaceholder != null) {
            mediaControlView = new MediaControlView(context, null);
            // The controls replace the placeholder at the same child index and with the same
            // layout params, so they keep its position in the parent.
            mediaControlView.setLayoutParams(controlPlaceholder.getLayoutParams());
            ViewGroup parent = (ViewGroup) controlPlaceholder.getParent();
            int index = parent.indexOfChild(controlPlaceholder);
            parent.removeView(controlPlaceholder);
            parent.addView(mediaControlView, index);
        } else {
            mediaControlView = null;
        }
        // The 5000 ms timeout and useController are enabled only when the layout supplied
        // controls.
        controllerShowTimeoutMs = mediaControlView != null ? 5000 : 0;
        controllerHideOnTouch = true;
        controllerAutoShow = true;
        useController = mediaControlView != null;

        videoWidth = 0;
        videoHeight = 0;
        // 0: idle
        currentState = 0;
        targetState = 0;
        gestureHelper = new GestureDetectorHolder(context, new PlayerGestureListener(this, 1));

        if (mediaControlView != null) {
            // Controls begin hidden until a toggle, key or gesture shows them.
            mediaControlView.hide();
        }
    }

    /**
     * When no session exists yet, a temporary MediaPlayer is created only to get an id, then
     * released; openVideo later applies that id with setAudioSessionId.
     */
    public int getAudioSessionId() {
        if (audioSessionId == 0) {
            MediaPlayer player = new MediaPlayer();
            audioSessionId = player.getAudioSessionId();
            player.release();
        }
        return audioSessionId;
    }

    @Override
    public int getBufferPercentage() {
        // Reports the last value from the buffering callback; openVideo resets it to 0 for each
        // new player.
        if (mediaPlayer != null) {
            return currentBufferPercentage;
        }
        return 0;
    }

    public boolean getControllerAutoShow() {
        return controllerAutoShow;
    }

    public boolean getControllerHideOnTouch() {
        return controllerHideOnTouch;
    }

    public int getControllerShowTimeoutMs() {
        return controllerShowTimeoutMs;
    }

    @Override
    public int getCurrentPosition() {
        if (isInPlaybackState()) {
            return mediaPlayer.getCurrentPosition();
        } else {
            return 0;
        }
    }

    @Override
    public int getDuration() {
        if (isInPlaybackState()) {
            return mediaPlayer.getDuration();
        }
        // -1 stands for an unknown duration while no player is past preparing.
        return -1;
    }

    public MediaPlayer getPlayer() {
        return mediaPlayer;
    }

    public boolean getUseController() {
        return useController;
    }

    public View getVideoSurfaceView() {
        return videoSurfaceView;
    }

    public final void openVideo() {
        MediaPlayer.OnErrorListener errorHandler = errorCallback;

        // Returns silently when the path is empty or no surface exists, leaving any previous
        // player running.
        if (TextUtils.isEmpty(videoPath) || surface == null) {
            return;
        }

        // release(false) keeps targetState, so a start() asked for before the open still applies.
        release(false);
        if (shouldRequestAudioFocus) {
            AudioManager am = (AudioManager) getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
            am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }

        try {
            mediaPlayer = new MediaPlayer();
            if (audioSessionId != 0) {
                mediaPlayer.setAudioSessionId(audioSessionId);
            } else {
                audioSessionId = mediaPlayer.getAudioSessionId();
            }

            // Listeners are attached before setDataSource and prepareAsync, so no preparation,
            // size or error event is missed.
            mediaPlayer.setOnPreparedListener(preparedCallback);
            mediaPlayer.setOnVideoSizeChangedListener(videoSizeListener);
            mediaPlayer.setOnCompletionListener(completionCallback);
            mediaPlayer.setOnErrorListener(errorHandler);
            mediaPlayer.setOnInfoListener(infoCallback);
            mediaPlayer.setOnBufferingUpdateListener(bufferingCallback);
            currentBufferPercentage = 0;
            mediaPlayer.setDataSource(videoPath);
            mediaPlayer.setSurface(surface);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setScreenOnWhilePlaying(true);
            mediaPlayer.setLooping(looping);
            // prepareAsync returns at once; the state stays 1 (preparing), and isInPlaybackState
            // stays false until something moves it on.
            mediaPlayer.prepareAsync();
            // 1: preparing
            currentState = 1;
            if (useController && mediaControlView != null) {
                mediaControlView.setMediaPlayer(this);
            }
        } catch (IOException ex) {
            // -1: error
            currentState = -1;
            targetState = -1;
            errorHandler.onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        } catch (IllegalArgumentException ex) {
            currentState = -1;
            targetState = -1;
            errorHandler.onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    public final void pause() {
        if (isInPlaybackState() && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            // 4: paused
            currentState = 4;
        }
        // targetState is set even when nothing was paused, recording the request.
        targetState = 4;
    }

    /**
     * True for every code other than -1, 0 and 1, so both 3 and 4 count.
     */
    public final boolean isInPlaybackState() {
        // not in error (-1), idle (0) or preparing (1)
        return mediaPlayer != null && currentState != -1 && currentState != 0 && currentState != 1;
    }

    public final boolean isPlaying() {
        return isInPlaybackState() && mediaPlayer.isPlaying();
    }

    /**
     * reset then release frees the native player; passing false preserves the requested state
     * across a reopen.
     */
    public final void release(boolean cleartargetstate) {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
            currentState = 0;
            if (cleartargetstate) {
                targetState = 0;
            }

            if (shouldRequestAudioFocus) {
                AudioManager am = (AudioManager) getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
                // Focus is abandoned with the same null listener used in the request.
                am.abandonAudioFocus(null);
            }
        }
    }

    public final void seekTo(int msec) {
        if (isInPlaybackState()) {
            // After an immediate seek the pending position is cleared; seekTo(5000) while
            // preparing instead stores 5000.
            mediaPlayer.seekTo(msec);
            msec = 0;
        }
        seekPosition = msec;
    }

    public final void setNextPrevListeners(OnClickListener prev, OnClickListener next) {
        // Both buttons become visible whenever controls are in use, even if one listener is null.
        if (useController && mediaControlView != null) {
            mediaControlView.nextListener = next;
            mediaControlView.prevListener = prev;
            mediaControlView.updateNavigationListeners();
            View nextButton = mediaControlView.nextTrackButton;
            if (nextButton != null) {
                nextButton.setVisibility(View.VISIBLE);
            }
            View prevButton = mediaControlView.previousTrackButton;
            if (prevButton != null) {
                prevButton.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener l) {
        completionListener = l;
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener l) {
        errorListener = l;
    }

    public void setOnInfoListener(MediaPlayer.OnInfoListener l) {
        infoListener = l;
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener l) {
        preparedListener = l;
    }

    public void setRepeatAllButtonDrawable(int drawable) {
        if (mediaControlView != null && useController) {
            mediaControlView.setRepeatAllButtonDrawable(drawable);
        }
    }

    public void setRepeatOffButtonDrawable(int drawable) {
        if (mediaControlView != null && useController) {
            mediaControlView.setRepeatOffButtonDrawable(drawable);
        }
    }

    public void setRepeatOneButtonDrawable(int drawable) {
        if (mediaControlView != null && useController) {
            mediaControlView.setRepeatOneButtonDrawable(drawable);
        }
    }

    @Override
    public void setLooping(boolean looping) {
        // The flag is stored so the next openVideo applies it, and pushed to a live player at
        // once.
        this.looping = looping;
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(looping);
        }
        if (mediaControlView != null) {
            mediaControlView.updateFullscreenIcon();
        }
    }

    public void setResizeMode(int mode) {
        // Requires the content frame from the layout, since aspectRatioLayout is null otherwise.
        aspectRatioLayout.setResizeMode(mode);
    }

    public void setShouldRequestAudioFocus(boolean shouldRequestAudioFocus) {
        this.shouldRequestAudioFocus = shouldRequestAudioFocus;
    }

    public final void start() {
        if (isInPlaybackState()) {
            mediaPlayer.start();
            // 3: playing
            currentState = 3;
        }
        // Like pause, the request is recorded even before playback is possible.
        targetState = 3;
    }

    public final void stopPlayback() {
        if (mediaPlayer != null) {
            // Unlike release, this stops before releasing and always clears targetState.
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            currentState = 0;
            targetState = 0;
            if (shouldRequestAudioFocus) {
                AudioManager am = (AudioManager) getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
                am.abandonAudioFocus(null);
            }
        }

        // Clear the surface to black
        if (surface != null) {
            // The steps clear the video surface: initialize the display, choose a config, create a
            // context and a window surface on it, clear to opaque black, present, then tear down.
            EGL10 mEGL = (EGL10) EGLContext.getEGL();
            EGLDisplay mEGLDisplay = mEGL.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
            mEGL.eglInitialize(mEGLDisplay, null);

            // Requests 8 bits for each RGBA channel with renderable type 4, the EGL value for
            // OpenGL ES 2, which matches the client version 2 context below.
            int[] attribList = {
                    EGL10.EGL_RED_SIZE, 8,
                    EGL10.EGL_GREEN_SIZE, 8,
                    EGL10.EGL_BLUE_SIZE, 8,
                    EGL10.EGL_ALPHA_SIZE, 8,
                    EGL10.EGL_RENDERABLE_TYPE, 4,
                    EGL10.EGL_NONE, 0,
                    EGL10.EGL_NONE
            };
            EGLConfig[] configs = new EGLConfig[1];
            int[] numConfigs = new int[1];
            mEGL.eglChooseConfig(mEGLDisplay, attribList, configs, configs.length, numConfigs);
            // The first matching config serves both the context and the window surface.
            EGLConfig mEGLConfig = configs[0];

            EGLContext mEGLContext = mEGL.eglCreateContext(mEGLDisplay, mEGLConfig, EGL10.EGL_NO_CONTEXT, new int[]{
                    EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, // EGL_CONTEXT_CLIENT_VERSION
                    EGL10.EGL_NONE
            });

            int[] surfaceAttribs = {
                    EGL10.EGL_NONE
            };
            EGLSurface mEGLSurface = mEGL.eglCreateWindowSurface(mEGLDisplay, mEGLConfig, surface, surfaceAttribs);
            // GLES calls act on the current context, so binding must come before glClear.
            mEGL.eglMakeCurrent(mEGLDisplay, mEGLSurface, mEGLSurface, mEGLContext);
            GLES20.glClearColor(0f, 0f, 0f, 1f);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            // eglSwapBuffers is what actually shows the black frame on the Surface.
            mEGL.eglSwapBuffers(mEGLDisplay, mEGLSurface);
            mEGL.eglDestroySurface(mEGLDisplay, mEGLSurface);
            // The context is unbound from this thread before it is destroyed and the display
            // terminated.
            mEGL.eglMakeCurrent(mEGLDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
            mEGL.eglDestroyContext(mEGLDisplay, mEGLContext);
            mEGL.eglTerminate(mEGLDisplay);
        }
    }

    public final void toggleMediaControls() {
        if (useController && mediaControlView != null) {
            if (mediaControlView.getVisibility() == View.VISIBLE) {
                mediaControlView.hide();
            } else {
                // Shows with the control view's own showTimeoutMs rather than
                // controllerShowTimeoutMs.
                mediaControlView.show(mediaControlView.showTimeoutMs);
            }
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back, volume, menu and call keys are excluded, so they always reach super.onKeyDown.
        boolean invoke = keyCode != KeyEvent.KEYCODE_BACK && keyCode != KeyEvent.KEYCODE_VOLUME_UP
                && keyCode != KeyEvent.KEYCODE_VOLUME_DOWN && keyCode != KeyEvent.KEYCODE_VOLUME_MUTE
                && keyCode != KeyEvent.KEYCODE_MENU && keyCode != KeyEvent.KEYCODE_CALL
                && keyCode != KeyEvent.KEYCODE_ENDCALL;

        if (isInPlaybackState() && invoke && mediaControlView != null) {
            // HEADSETHOOK and MEDIA_PLAY_PAUSE toggle between playing and paused; PLAY only
            // starts, STOP and PAUSE only pause. Each of these consumes the key.
            if (keyCode != KeyEvent.KEYCODE_HEADSETHOOK && keyCode != KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {
                if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY) {
                    if (!mediaPlayer.isPlaying()) {
                        start();
                        mediaControlView.hide();
                    }
                    return true;
                } else {
                    if (keyCode == KeyEvent.KEYCODE_MEDIA_STOP || keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE) {
                        if (mediaPlayer.isPlaying()) {
                            pause();
                            mediaControlView.show(mediaControlView.showTimeoutMs);
                        }
                        return true;
                    } else {
                        // Any other key toggles the controls and then still falls through to
                        // super.onKeyDown.
                        toggleMediaControls();
                    }
                }
            } else {
                if (mediaPlayer.isPlaying()) {
                    pause();
                    mediaControlView.show(mediaControlView.showTimeoutMs);
                } else {
                    start();
                    mediaControlView.hide();
                }
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (isInPlaybackState() && mediaControlView != null) {
            // The gesture detector gets the event first; unhandled events go to the FrameLayout's
            // default handling.
            boolean detected = ((GestureDetector) gestureHelper.detector).onTouchEvent(event);

            if (detected) {
                return true;
            }
            return super.onTouchEvent(event);
        }
        // Returning false outside playback state, or without controls, lets the touch pass to
        // views beneath.
        return false;
    }

    @Override
    public final boolean onTrackballEvent(MotionEvent ev) {
        if (isInPlaybackState() && mediaControlView != null) {
            toggleMediaControls();
        }
        // Returns false even after toggling, so the trackball event is never consumed here.
        return false;
    }

    public void setControllerAutoShow(boolean controllerAutoShow) {
        this.controllerAutoShow = controllerAutoShow;
    }

    public void setControllerHideOnTouch(boolean controllerHideOnTouch) {
        this.controllerHideOnTouch = controllerHideOnTouch;
    }

    public void setControllerShowTimeoutMs(int controllerShowTimeoutMs) {
        this.controllerShowTimeoutMs = controllerShowTimeoutMs;
    }

    public void setUseController(boolean useController) {
        // Returns early when the value is unchanged, so repeated calls have no effect.
        if (this.useController == useController) {
            return;
        }

        this.useController = useController;
        if (useController) {
            // Enabling calls mediaControlView directly, so it requires the layout to have provided
            // controls.
            mediaControlView.setMediaPlayer(this);
        } else if (mediaControlView != null) {
            mediaControlView.hide();
            // Disabling hides the controls and detaches both the player and the visibility
            // listener.
            mediaControlView.setMediaPlayer(null);
            mediaControlView.setVisibilityListener(null);
        }
    }

    public void setVideoPath(String path) {
        videoPath = path;
        // A new path drops any pending seek, then opens at once, which does nothing if no surface
        // exists yet.
        seekPosition = 0;
        openVideo();
        requestLayout();
        invalidate();
    }

    public void setControllerVisibilityListener(controls.ControllerVisibilityListener ControllerVisibilityListener) {
        // The listener is attached only while controls are in use.
        if (useController && mediaControlView != null) {
            mediaControlView.setVisibilityListener(ControllerVisibilityListener);
        }
    }
}
