/*
 * Plays one progressive video stream in an ExoPlayerView through a PlayerSession that is built on
 * demand and torn down with the activity lifecycle. initializePlayer creates the session only when
 * none is held, seeks to any saved window and position, and prepares a new media source from the
 * shared source factory. releasePlayer saves play-when-ready, window index and position before
 * releasing, so the next initializePlayer resumes there. On SDK 23 and below the pair runs in
 * onResume and onPause, and above it in onStart and onStop. The static demo key and bandwidth
 * meter are shared by every instance.
 */
package com.selberia.mlvideoplayer.activity;

import render.RendererFactory;

import datasource.BandwidthMeter;
import datasource.DataSourceFactory;

import app.media.util.DataHolder2;

import util.Util;

import app.callback.ObjectWrapper;

import app.support2.StyledAttributes;

import common.PlayerSession;
import common.TrackSelector;

import extractor.ExtractorsFactory;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import app.ids.ViewIds;

import app.platform.PlatformSupport;

import app.notification.MultiRoleWrapper;

import app.player.listener.PlayerCallback;
import app.player.listener.PlayerErrorLogger;

import com.selberia.mlvideoplayer.R;
import com.selberia.mlvideoplayer.player.exo.ExoPlayerView;

import source.ProgressiveMediaSource;

import ui.click.ClickHandler;

/** An activity to play video content. */
public class ExoPlayerActivity extends AppCompatActivity {

    /** Views. */
    public ExoPlayerView playerView;
    public ImageButton captureButton;

    /** Content. */
    public static String demoKey;

    /** Player. */
    public PlayerSession player;
    /**
     * Built once in onCreate; every media source prepared in initializePlayer reads through it.
     */
    public StyledAttributes sourceFactory;
    /**
     * Saved by releasePlayer and applied again only when the next session is built.
     */
    public boolean playWhenReady;
    public int videoWidth;
    public int videoHeight;
    /**
     * Stays -1 until the first release; once it is set, initializePlayer seeks before preparing.
     */
    public int windowIndex;
    public long resumePosition;
    /**
     * The same meter goes to the data source factory and to the wrapper handed to the renderer
     * factory.
     */
    public static final BandwidthMeter bandwidthMeter = new BandwidthMeter();


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_player_themed);
        playerView = findViewById(R.id.player_view);
        captureButton = (ImageButton) playerView.findViewById(ViewIds.capture);

        if(null == demoKey)
            demoKey = Util.readDemoKey(this, "ML_EXO_PLAYER_DEMO");

        sourceFactory = new StyledAttributes(this, bandwidthMeter, new DataSourceFactory(demoKey, bandwidthMeter));

        playWhenReady = true;
        windowIndex = -1; // no saved window
        resumePosition = -9223372036854775807L; // no saved position

        // The capture view is looked up inside the player view and may be absent from the layout,
        // so it is only wired when found.
        if (captureButton != null) {
            captureButton.setOnClickListener(new ClickHandler(14, this));
        }
    }


    public final void initializePlayer() {
        // A new player is built only when none is held. Otherwise the existing session is
        // reused.
        if (player == null) {

            RendererFactory rendererFactory = new RendererFactory(new ObjectWrapper(1, bandwidthMeter));
            player = new PlayerSession(new DataHolder2(2, this), rendererFactory, new TrackSelector());
            player.addListener(new PlayerErrorLogger());
            player.listeners.add(new PlayerCallback(0, this));
            // Applied only when a new session is built; a reused session keeps its own setting.
            player.setPlayWhenReady(playWhenReady);
            player.setRepeatMode(0);

            playerView.setPlayer(player);
            playerView.setPlaybackPreparer(new PlatformSupport(29, this));
            playerView.setControllerVisibilityListener(new MultiRoleWrapper(21));
            playerView.setResizeMode(1);
            playerView.setRepeatToggleModes(1);
            playerView.requestFocus();
        }

        boolean haveStartPosition = windowIndex != -1;
        if (haveStartPosition) {
            // The seek is issued before prepare, and prepare's second argument is true only when
            // no position was saved, e.g. a first start with windowIndex -1 passes true and skips
            // the seek.
            player.seekTo(windowIndex, resumePosition);
        }

        // A new source is created on every call, including when an existing session is reused.
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource(Uri.parse("http://videos.example/mydata/board/files/F201308021823010.mp4"),
                sourceFactory, new ExtractorsFactory());

        player.prepare(mediaSource, !haveStartPosition);
    }

    public final void releasePlayer() {
        if (player != null) {
            playWhenReady = player.state.playWhenReady;
            windowIndex = player.state.getCurrentWindowIndex();
            // Negative content positions are clamped, e.g. -40 becomes 0, so the saved seek target
            // is never below zero.
            resumePosition = Math.max(0, player.state.getContentPosition());
            player.release();
            // Dropping the reference makes the next initializePlayer build a new session.
            player = null;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (Util.SDK_INT <= 23) {
            releasePlayer();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // On newer SDKs onStart already builds the session, so here a session is only built when
        // none is held.
        if (Util.SDK_INT <= 23 || player == null) {
            initializePlayer();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (Util.SDK_INT > 23) {
            initializePlayer();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (Util.SDK_INT > 23) {
            releasePlayer();
        }
    }
}
