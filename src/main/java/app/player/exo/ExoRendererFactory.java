/*
 * Supplies renderers for playback: appendRenderers adds one ExoAudioRenderer built from
 * dataSourceFactory, the handler and the audio listener. dataSourceFactory is read when renderers
 * are built, so it must be assigned before that. The int argument is not read.
 */
package app.player.exo;

import renderer.ExoAudioRenderer;

import V1.AudioRendererListener;

import android.content.Context;
import android.os.Handler;

import app.media.util.DataHolder2;

import app.media.util.CameraConfig;

import java.util.ArrayList;

public final class ExoRendererFactory extends DataHolder2 {
  public CameraConfig dataSourceFactory;

  public ExoRendererFactory(int i, Object o) {
    super(i, o);
  }

  @Override
  public final void appendRenderers(Context context, Handler handler, AudioRendererListener audioRendererListener, int i, ArrayList arrayList) {
    arrayList.add(new ExoAudioRenderer(context, dataSourceFactory, handler, audioRendererListener));
  }
}
