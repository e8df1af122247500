/*
 * Plays one fixed clip in a SimpleVideoPlayerView, setting it up when the activity becomes visible
 * and stopping it when it goes away. The same setup of resize mode, path, prepared listener and
 * focus runs in onStart above Android M and in onResume at or below M, and stopping runs in the
 * matching onStop or onPause. On newer versions onResume also reruns the setup when the view holds
 * no player.
 */
package com.selberia.mlvideoplayer.activity;

import ui.click.ClickHandler;

import overlay.IndexedPlaybackListener;

import android.os.Build;
import android.os.Bundle;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import app.ids.ViewIds;

import com.selberia.mlvideoplayer.R;
import com.selberia.mlvideoplayer.player.videoview.SimpleVideoPlayerView;

/**
 *
 * An activity to play video content.
 *
 */
public class VideoViewPlayerActivity extends AppCompatActivity {

    /**
     * One listener instance is reused by every setup call.
     */
    public final IndexedPlaybackListener preparedListener = new IndexedPlaybackListener(1, this);

    @Override
    public final void onResume() {
        super.onResume();

        // True when the view already holds a player, whether or not it is playing.
        boolean isPlaying = videoView.getPlayer() != null;
        if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.M || !isPlaying) {
            videoView.setResizeMode(1);
            videoView.setVideoPath("http://clips.vorwaerts-gmbh.de/big_buck_bunny.mp4");
            videoView.setOnPreparedListener(preparedListener);
            videoView.requestFocus();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();

        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            videoView.setResizeMode(1);
            videoView.setVideoPath("http://clips.vorwaerts-gmbh.de/big_buck_bunny.mp4");
            videoView.setOnPreparedListener(preparedListener);
            videoView.requestFocus();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();

        // Playback is stopped only if the view reports that it is playing.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.M && videoView.isPlaying()) {
            videoView.stopPlayback();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();

        if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.M && videoView.isPlaying()) {
            videoView.stopPlayback();
        }
    }

    /** Views. */
    public SimpleVideoPlayerView videoView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_keto_player_themed);
        // Must be assigned here, since every later lifecycle callback dereferences videoView.
        videoView = (SimpleVideoPlayerView) findViewById(R.id.keto_player_view);

        ((ImageButton) findViewById(ViewIds.capture)).setOnClickListener(new ClickHandler(15, this));
    }
}
