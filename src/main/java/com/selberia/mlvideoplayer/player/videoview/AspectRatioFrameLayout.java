/*
 * A FrameLayout that first measures normally, then trims or grows one side so the box matches
 * aspectRatio (width/height), and measures again with both sides exact. resizeMode picks which
 * side changes.
 */
package com.selberia.mlvideoplayer.player.videoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class AspectRatioFrameLayout extends FrameLayout {
  public float aspectRatio;
  public int resizeMode = 0;

  public AspectRatioFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    // calculate dimension
    if (this.resizeMode == 3 || this.aspectRatio <= 0.0F) {
      return;
    }

    int width = this.getMeasuredWidth();
    int height = this.getMeasuredHeight();

    // Positive when the content is wider than the view. For example, a 1000x1000 view at 16/9
    // gives 1.778/1 - 1 = 0.778.
    float ratioOfDifference = (float) width / (float) height;
    ratioOfDifference = this.aspectRatio / ratioOfDifference - 1.0F;

    // Within 1% the measured size is kept.
    if (Math.abs(ratioOfDifference) <= 0.01F) {
      return;
    }

    switch (this.resizeMode) {
      // Mode 1 keeps the width, mode 2 keeps the height, and mode 4 grows the short side. In the
      // example above, mode 4 gives width 1777 and the default gives height 562.
      case 1:
        height = (int) ((float) width / this.aspectRatio);
        break;
      case 2:
        width = (int) ((float) height * this.aspectRatio);
        break;
      case 4:
        if (ratioOfDifference > 0.0F) {
          width = (int) ((float) height * this.aspectRatio);
        } else {
          height = (int) ((float) width / this.aspectRatio);
        }
        break;
      default:
        if (ratioOfDifference > 0.0F) {
          height = (int) ((float) width / this.aspectRatio);
        } else {
          width = (int) ((float) height * this.aspectRatio);
        }
        break;
    }

    super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
  }

  public void setAspectRatio(float value) {
    // requestLayout runs only when the value changes.
    if (this.aspectRatio != value) {
      this.aspectRatio = value;
      requestLayout();
    }
  }

  public int getResizeMode() {
    return this.resizeMode;
  }

  public void setResizeMode(int value) {
    if (this.resizeMode != value) {
      this.resizeMode = value;

      requestLayout();
    }
  }
}
