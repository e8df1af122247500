/*
 * Player listener whose only active callback is r. It logs the PlaybackException's text at error
 * level under the ExoPlayerActivity class name, and every other callback is empty.
 */
package app.player.listener;

import D2.TransferListener;

import V1.G_2;
import V1.PlaybackException;
import V1.PlayerListener;

import android.util.Log;

import com.selberia.mlvideoplayer.activity.ExoPlayerActivity;

public final class PlayerErrorLogger implements PlayerListener {
    @Override
    public final void C() {
    }

    @Override
    public final void c() {
    }

    @Override
    public final void d() {
    }

    @Override
    public final void g(int i) {
    }

    @Override
    public final void j() {
    }

    @Override
    public final void l() {
    }

    @Override
    public void p(int i, boolean z) {
    }

    @Override
    public void r(PlaybackException componentPlayer) {
        TransferListener bandwidthMeter = ExoPlayerActivity.bandwidthMeter;
        StringBuilder sb = new StringBuilder();
        sb.append("error: ");
        // A null exception would make this toString call throw NullPointerException inside the
        // callback.
        sb.append(componentPlayer.toString());
        Log.e(ExoPlayerActivity.class.getName(), sb.toString());
    }

    @Override
    public void v(G_2 timeline, int i) {
    }

    @Override
    public void s() {
    }
}
