/*
 * Drives an OpenGL ES 2.0 carousel of four panorama tiles on a GLSurfaceView: one tile is centred
 * and its two wrap-around neighbours sit one screen width plus margin to either side. The mode
 * fixed at construction picks between SphereRenderer tiles with a plain 2D texture (mode 0) and
 * GlTile tiles fed by an external OES texture (any other mode). The shared tiles array holds one
 * kind or the other, and each method casts it to the array type of the mode. Gestures arrive
 * through touchMove, scrollBy, flingLeft and flingRight, which set moveState and tile offsets;
 * onDrawFrame then steps those offsets by scrollStep each frame until a tile is centred, relinks
 * the neighbours and reports the outcome to the BoardListener. onSurfaceCreated builds the program
 * and the four tiles, and onSurfaceChanged sizes them and places the neighbours; the other methods
 * rely on the tiles and screen size these two set up.
 */
package game.board;

import app.AppUtils;
import app.media.util.CameraConfig;
import listener.BoardListener;
import panorama.PanoramaSource;
import panorama.PanoramaState;
import geometry.Offset;
import state.Orientation;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The three Renderer callbacks run on the GL rendering thread; onDrawFrame and the private drag,
 * release and scroll helpers synchronize on this instance, while flingLeft, flingRight and the two
 * link methods do not.
 */
public final class BoardRenderer implements GLSurfaceView.Renderer {

  /**
   * Supplies the PanoramaState for each tile index through getState, read once per tile when the
   * surface is created.
   */
  public final PanoramaSource layout;
  /**
   * Receives move-state, index, edge, ready and captured-frame callbacks; every call on it is
   * null-checked, and both fling methods do nothing at all while it is null.
   */
  public final BoardListener listener;
  public final Context context;

  /**
   * Fixed at construction: 0 selects the SphereRenderer path with a plain 2D texture shader, and
   * any other value selects the GlTile path with an external OES texture shader.
   */
  public final int mode;
  /**
   * Handle of the linked shader program, set in onSurfaceCreated and handed to all four tiles.
   */
  public int glProgram;

  /**
   * margin, spacing and scrollStep start in dp and are converted to pixels once in
   * onSurfaceCreated; margin is the gap between neighbouring tiles, margin plus spacing is how far
   * a fling shifts the tiles, and scrollStep is the per-frame animation step.
   */
  public int margin = 10;
  public int spacing = 50;
  public int scrollStep = 8;
  /**
   * Guards the dp-to-pixel conversion so that a second onSurfaceCreated, as happens after the GL
   * context is recreated, does not scale already converted values again.
   */
  private boolean dimensionsInPx = false;
  /**
   * Indices into tiles; linkNeighbors keeps previousIndex and nextIndex one below and one above
   * currentIndex, wrapping over the four slots, so with currentIndex 0 they are 3 and 1.
   */
  public int currentIndex = 0;
  public int previousIndex = 0;
  public int nextIndex = 0;
  /**
   * Holds a SphereRenderer[] in mode 0 and a GlTile[] otherwise, with four entries once created;
   * it is null until onSurfaceCreated.
   */
  public Object[] tiles;
  // 1 = idle, 2 = flung towards the previous tile, 3 = flung towards the next tile
  public int moveState = 1;
  /**
   * When true, a fling sets up the incoming tile to continue the current view; when false, it
   * resets the incoming tile's view instead.
   */
  public boolean animate = true;
  /**
   * One-shot request: onDrawFrame clears it, reads the rendered frame back and hands the result to
   * the listener.
   */
  public boolean captureFrame = false;
  /**
   * Surface size in pixels, null until onSurfaceChanged; the neighbour offsets, the viewport and
   * the frame read-back all depend on it.
   */
  public CameraConfig screenSize;

  /**
   * Keeps the application context rather than the one passed in, so the renderer does not hold on
   * to a shorter-lived context; no GL resources are created here, only in onSurfaceCreated.
   */
  public BoardRenderer(final Context context, final PanoramaSource layout,  final BoardListener listener, final int mode) {
    this.mode = mode;
    this.context = context.getApplicationContext();
    this.layout = layout;
    this.listener = listener;
  }

  /**
   * Turns the current sphere by the drag deltas and, while a fling is in progress, turns the
   * incoming neighbour by the same amounts so the two views stay in step; outside mode 0 it does
   * nothing.
   */
  private synchronized void dragTiles(final float rx, final float ry) {
    switch (mode) {
      case 0:
        ((SphereRenderer[]) tiles)[currentIndex].rotate(rx, ry);
        switch (moveState) {
          case 2:
            ((SphereRenderer[]) tiles)[previousIndex].rotate(rx, ry);
            break;
          case 3:
            ((SphereRenderer[]) tiles)[nextIndex].rotate(rx, ry);
            break;
        }
        break;
      default:
        break;
    }
  }

  /**
   * Ends a touch on the GlTile path: during a fling toward the previous tile, the current tile is
   * released to the left and the previous tile to the right; toward the next tile the sides swap;
   * when idle, only the current tile is released.
   */
  private synchronized void releaseTiles(final float vx, final float vy) {
    if (null == tiles) return;
    switch (moveState) {
      case 2:
        ((GlTile[]) tiles)[currentIndex].releaseLeft();
        ((GlTile[]) tiles)[previousIndex].releaseRight();
        break;
      case 3:
        ((GlTile[]) tiles)[currentIndex].releaseRight();
        ((GlTile[]) tiles)[nextIndex].releaseLeft();
        break;
      default:
        ((GlTile[]) tiles)[currentIndex].release();
        break;
    }
  }

  /**
   * Shifts the current tile and both neighbours by offset pixels and decides whether the drag has
   * finished a move. Example with width 1080, margin 30 and spacing 150: after flingLeft the
   * previous tile sits at -930 and the current tile at 180. scrollBy(-200) takes the current tile
   * to -20, which cancels the move and reports the edge, while scrollBy(930) brings the previous
   * tile to 0, which makes it current. When idle, none of the first three branches match, so the
   * three positions just shift.
   */
  private synchronized void scrollTiles(final int offset) {
    switch (mode) {
      case 0:
        Offset o1 = ((SphereRenderer[]) tiles)[currentIndex].viewport;
        int newOffset1 = o1.position + offset;
        Offset o2 = ((SphereRenderer[]) tiles)[previousIndex].viewport;
        int newOffset2 = o2.position + offset;
        Offset o3 = ((SphereRenderer[]) tiles)[nextIndex].viewport;
        int newOffset3 = o3.position + offset;
        // Checked first: once the current tile comes back to or past the centre, against the
        // direction of the fling, the move is abandoned and the neighbours snap back into place.
        if ((newOffset1 <= 0 && moveState == 2) || (newOffset1 >= 0 && moveState == 3)) {
          linkNeighbors();
          moveState = 1;
          if (listener != null) listener.onEdgeReached();
        } else if (newOffset2 >= 0 && moveState == 2) {
          // the previous tile has reached the centre
          currentIndex = previousIndex;
          linkNeighbors();
          moveState = 1;
          if (listener != null) listener.onIndexChanged(currentIndex);
        } else if (newOffset3 <= 0 && moveState == 3) {
          // the next tile has reached the centre
          currentIndex = nextIndex;
          linkNeighbors();
          moveState = 1;
          if (listener != null) listener.onIndexChanged(currentIndex);
        } else {
          o1.position = newOffset1;
          o2.position = newOffset2;
          o3.position = newOffset3;
        }
        break;
      default:
        break;
    }
  }

  /**
   * Makes the same decision as scrollTiles, but on the GlTile offsets; it returns without change
   * while any of the three tiles is missing, and logs any exception rather than passing it on.
   */
  private synchronized void scrollTilesGl(final int offset) {
    if (null == tiles) return;
    if (null == tiles[currentIndex] || null == tiles[previousIndex] || null == tiles[nextIndex]) return;
    try {
      GlTile glTile1 = ((GlTile[]) tiles)[currentIndex];
      Offset o1 = glTile1.offset;
      int newOffset1 = o1.position + offset;
      GlTile glTile2 = ((GlTile[]) tiles)[previousIndex];
      Offset o2 = glTile2.offset;
      int newOffset2 = o2.position + offset;
      GlTile glTile3 = ((GlTile[]) tiles)[nextIndex];
      Offset o3 = glTile3.offset;
      int newOffset3 = o3.position + offset;
      if ((newOffset1 <= 0 && moveState == 2) || (newOffset1 >= 0 && moveState == 3)) {
        linkNeighborsGl();
        moveState = 1;
        if (listener != null) listener.onEdgeReached();
      } else if (newOffset2 >= 0 && moveState == 2) {
        // the previous tile has reached the centre
        currentIndex = previousIndex;
        linkNeighborsGl();
        moveState = 1;
        if (listener != null) listener.onIndexChanged(currentIndex);
      } else if (newOffset3 <= 0 && moveState == 3) {
        // the next tile has reached the centre
        currentIndex = nextIndex;
        linkNeighborsGl();
        moveState = 1;
        if (listener != null) listener.onIndexChanged(currentIndex);
      } else {
        o1.position = newOffset1;
        o2.position = newOffset2;
        o3.position = newOffset3;
      }
    } catch (Exception e) {
      AppUtils.logInfoException("Exception", e);
    }
  }

  /**
   * In mode 0 a move rotates the sphere views through dragTiles; in other modes the same call goes
   * to releaseTiles, which runs the release calls chosen by moveState.
   */
  public final void touchMove(final float x, final float y) {
    switch (mode) {
      case 0:
        dragTiles(x, y);
        break;
      default:
        releaseTiles(x, y);
        break;
    }
  }

  /**
   * Routes a horizontal scroll to the helper for the array type of the mode; both helpers
   * synchronize with onDrawFrame.
   */
  public final void scrollBy(final int offset) {
    switch (mode) {
      case 0:
        scrollTiles(offset);
        break;
      default:
        scrollTilesGl(offset);
        break;
    }
  }

  /**
   * Starts a move toward the previous tile. It sets moveState to 2, prepares the previous tile,
   * then pushes both that tile and the current one right by margin plus spacing, so that a drag or
   * onDrawFrame can finish the slide. Last, it reports the new state.
   */
  public final void flingLeft() {
    switch (mode) {
      case 0:
        if (listener != null) {
          moveState = 2;
          if (animate) {
            SphereRenderer tile1 = ((SphereRenderer[]) tiles)[currentIndex];
            SphereRenderer tile2 = ((SphereRenderer[]) tiles)[previousIndex];
            if (tile2 != null) {
              // The incoming tile takes over the current tile's zoom, clamped by limitFieldOfView,
              // and its yaw, so the view does not jump when it slides in.
              float zoom = tile1.fieldOfView;
              float yaw = tile1.yaw;
              PanoramaState config = tile2.state;
              float fov = tile2.fieldOfView = PanoramaState.limitFieldOfView(zoom);
              tile2.yaw = yaw;
              // After the roll is cleared, the pitch below is half the horizontal field of view
              // minus config.leftBound. With a field of view of 60 and an aspect ratio of 0.5:
              // tan(30°) is 0.577, times 0.5 is 0.289, atan gives 0.281 rad and doubling gives
              // 0.562; half of that, 0.281, less leftBound becomes the pitch.
              tile2.rollAccumulator = 0.0f;
              // horizontal field of view derived from the vertical one and the aspect ratio
              tile2.pitch = (float) Math.atan(Math.tan((float) Math.toRadians(fov) / 2.0f) * tile2.aspectRatio) * 2.0f
                      * 0.5f + -config.leftBound;
              tile2.rotate(0.0f, 0.0f);
            }
          } else {
            ((SphereRenderer[]) tiles)[previousIndex].resetView();
          }
          // Both tiles shift by the same amount, which keeps their gap at one screen width plus
          // margin.
          Offset o2 = ((SphereRenderer[]) tiles)[previousIndex].viewport;
          o2.position = o2.position + margin + spacing;
          Offset o1 = ((SphereRenderer[]) tiles)[currentIndex].viewport;
          o1.position = o1.position + margin + spacing;
          listener.onMoveStateChanged(moveState);
        }
        break;
      default:
        // The GlTile path returns early if the array or either tile in the move is missing, and
        // logs any exception from the tile calls.
        if (null == tiles) return;
        if (null == tiles[currentIndex] || null == tiles[previousIndex]) return;
        if (listener != null) {
          try {
            moveState = 2;
            if (animate) {
              GlTile glTile1 = ((GlTile[]) tiles)[currentIndex];
              GlTile glTile2 = ((GlTile[]) tiles)[previousIndex];
              glTile1.moveLeftOf(glTile2);
            } else {
              GlTile glTile2 = ((GlTile[]) tiles)[previousIndex];
              glTile2.resetView();
            }
            Offset o2 = ((GlTile[]) tiles)[previousIndex].offset;
            o2.position = o2.position + margin + spacing;
            Offset o1 = ((GlTile[]) tiles)[currentIndex].offset;
            o1.position = o1.position + margin + spacing;
            listener.onMoveStateChanged(moveState);
          } catch (Exception e) {
            AppUtils.logInfoException("Exception", e);
          }
        }
        break;
    }
  }

  /**
   * Mirror of flingLeft toward the next tile: moveState becomes 3, the incoming tile is set up
   * from the current view, and both tiles move left by margin plus spacing.
   */
  public final void flingRight() {
    switch (mode) {
      case 0:
        if (listener != null) {
          moveState = 3;
          if (animate) {
            SphereRenderer tile1 = ((SphereRenderer[]) tiles)[currentIndex];
            SphereRenderer tile3 = ((SphereRenderer[]) tiles)[nextIndex];
            if (tile3 != null) {
              float zoom = tile1.fieldOfView;
              float yaw = tile1.yaw;
              PanoramaState config = tile3.state;
              float fov = tile3.fieldOfView = PanoramaState.limitFieldOfView(zoom);
              tile3.yaw = yaw;
              tile3.rollAccumulator = 0.0f;
              // horizontal field of view derived from the vertical one and the aspect ratio
              float horizontalFov = (float) Math.atan(Math.tan((float) Math.toRadians(fov) / 2.0f) * tile3.aspectRatio) * 2.0f;
              // Mirror of the flingLeft pitch: half the horizontal field of view is taken from
              // config.rightBound instead of being added to the negated leftBound.
              tile3.pitch = config.rightBound - horizontalFov * 0.5f;
              tile3.rotate(0.0f, 0.0f);
            }
          } else {
            ((SphereRenderer[]) tiles)[nextIndex].resetView();
          }
          Offset o2 = ((SphereRenderer[]) tiles)[nextIndex].viewport;
          o2.position = o2.position - (margin + spacing);
          Offset o1 = ((SphereRenderer[]) tiles)[currentIndex].viewport;
          o1.position = o1.position - (margin + spacing);
          listener.onMoveStateChanged(moveState);
        }
        break;
      default:
        if (null == tiles) return;
        if (null == tiles[currentIndex] || null == tiles[nextIndex]) return;
        if (listener != null) {
          try {
            moveState = 3;
            if (animate) {
              GlTile glTile1 = ((GlTile[]) tiles)[currentIndex];
              GlTile glTile3 = ((GlTile[]) tiles)[nextIndex];
              glTile1.moveRightOf(glTile3);
            } else {
              GlTile glTile3 = ((GlTile[]) tiles)[nextIndex];
              glTile3.resetView();
            }
            Offset o2 = ((GlTile[]) tiles)[nextIndex].offset;
            o2.position = o2.position - (margin + spacing);
            Offset o1 = ((GlTile[]) tiles)[currentIndex].offset;
            o1.position = o1.position - (margin + spacing);
            listener.onMoveStateChanged(moveState);
          } catch (Exception e) {
          }
        }
        break;
    }
  }

  /**
   * Recomputes both neighbour indices from currentIndex, wrapping across the four slots. It parks
   * the previous tile one screen width plus margin to the left and the next tile the same distance
   * to the right, then centres the current tile. Example: currentIndex 3 with width 1080 and
   * margin 30 gives previous 2 at -1110 and next 0 at 1110. It needs screenSize, so it can only
   * run once onSurfaceChanged has set it.
   */
  public void linkNeighbors() {
          previousIndex = currentIndex - 1;
          // The wrap values 3 and 0 tie this method to the four tiles created in onSurfaceCreated.
          if (previousIndex < 0) previousIndex = 3;
          ((SphereRenderer[]) tiles)[previousIndex].viewport.position = -(screenSize.width + margin);
          nextIndex = currentIndex + 1;
          if (nextIndex > 3) nextIndex = 0;
          ((SphereRenderer[]) tiles)[nextIndex].viewport.position = screenSize.width + margin;
    ((SphereRenderer[]) tiles)[currentIndex].viewport.position = 0;
    // Only the centred tile gets this renderer as its listener; every other tile has its listener
    // set to null.
    for (int i = 0; i < ((SphereRenderer[]) tiles).length; i++) {
      if (i == currentIndex) ((SphereRenderer[]) tiles)[i].listener = this;
      else ((SphereRenderer[]) tiles)[i].listener = null;
    }
  }

  /**
   * GlTile version of linkNeighbors; it does nothing before the tiles exist and logs any
   * exception, such as one from a missing tile or screen size.
   */
  public void linkNeighborsGl() {
    if (null == tiles) return;
    try {
      previousIndex = currentIndex - 1;
      if (previousIndex < 0) previousIndex = 3;
      ((GlTile[]) tiles)[previousIndex].offset.position = -(screenSize.width + margin);
      nextIndex = currentIndex + 1;
      if (nextIndex > 3) nextIndex = 0;
      ((GlTile[]) tiles)[nextIndex].offset.position = screenSize.width + margin;
    ((GlTile[]) tiles)[currentIndex].offset.position = 0;
    for (int i = 0; i < ((GlTile[]) tiles).length; i++) {
      if (i == currentIndex) ((GlTile[]) tiles)[i].listener = this;
      else ((GlTile[]) tiles)[i].listener = null;
    }
    } catch (Exception e) {
      AppUtils.logInfoException("Exception", e);
    }
  }

  /**
   * Runs once per frame on the GL thread. It clears the screen, advances or finishes any slide
   * chosen by moveState, draws the tiles involved, throttles the frame and serves a pending frame
   * capture. The synchronization keeps gesture updates from interleaving with a frame.
   */
  @Override
  public final synchronized void onDrawFrame(final GL10 gl) {
    switch (mode) {
      case 0:
        long startTime = System.currentTimeMillis();
        GLES20.glViewport(0, 0, screenSize.width, screenSize.height);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        // The clear colour set here takes effect from the next glClear onward, because the glClear
        // above uses whatever colour is already in effect.
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        // Direction 3 or 4 finishes a move onto a neighbour, 5 or 6 returns the current tile to
        // the centre, and anything else is a plain draw of all three tiles.
        switch (Orientation.getDirection(moveState)) {
          case 3:
            // slide the previous tile in until it is centred
            boolean stop3 = false;
            Offset o3 = ((SphereRenderer[]) tiles)[previousIndex].viewport;
            // Each frame adds scrollStep to both tiles until the previous tile would pass zero.
            // With it at -930 and a step of 24 px, 38 frames bring it to -18; on the next frame,
            // -18 plus 24 is positive, so it snaps to 0 and the move ends. If it is already at or
            // past zero, nothing is drawn and the move ends at once.
            if (o3.position < 0) {
              if (o3.position + scrollStep > 0) {
                o3.position = 0;
                stop3 = true;
              } else {
                ((SphereRenderer[]) tiles)[currentIndex].viewport.position = ((SphereRenderer[]) tiles)[currentIndex].viewport.position + scrollStep;
                o3.position = o3.position + scrollStep;
              }
              ((SphereRenderer[]) tiles)[currentIndex].draw();
              ((SphereRenderer[]) tiles)[previousIndex].draw();
            } else {
              stop3 = true;
            }
            // On finishing, the previous tile becomes current and linkNeighbors repositions all
            // three tiles; the listener hears onIndexSettled here, whereas a drag that completes
            // the move reports onIndexChanged.
            if (stop3) {
              currentIndex = previousIndex;
              linkNeighbors();
              moveState = 1;
              if (listener != null) listener.onIndexSettled(currentIndex);
            }
            break;
          case 4:
            // slide the next tile in until it is centred
            boolean stop4 = false;
            Offset o4 = ((SphereRenderer[]) tiles)[nextIndex].viewport;
            // Mirror of case 3: the next tile and the current tile move left by scrollStep until
            // the next tile reaches zero.
            if (o4.position > 0) {
              if (o4.position - scrollStep < 0) {
                o4.position = 0;
                stop4 = true;
              } else {
                ((SphereRenderer[]) tiles)[currentIndex].viewport.position = ((SphereRenderer[]) tiles)[currentIndex].viewport.position - scrollStep;
                o4.position = o4.position - scrollStep;
              }
              ((SphereRenderer[]) tiles)[currentIndex].draw();
              ((SphereRenderer[]) tiles)[nextIndex].draw();
            } else {
              stop4 = true;
            }
            if (stop4) {
              currentIndex = nextIndex;
              linkNeighbors();
              moveState = 1;
              if (listener != null) listener.onIndexSettled(currentIndex);
            }
            break;
          case 5:
            // move the current tile back to the centre from the right
            boolean stop5 = false;
            Offset o5 = ((SphereRenderer[]) tiles)[currentIndex].viewport;
            // Here the current tile itself moves back to zero from the right, carrying the
            // previous tile with it; finishing keeps currentIndex and reports onEdgeReached.
            if (o5.position > 0) {
              if (o5.position - scrollStep < 0) {
                o5.position = 0;
                stop5 = true;
              } else {
                ((SphereRenderer[]) tiles)[previousIndex].viewport.position = ((SphereRenderer[]) tiles)[previousIndex].viewport.position - scrollStep;
                o5.position = o5.position - scrollStep;
              }
              ((SphereRenderer[]) tiles)[previousIndex].draw();
              ((SphereRenderer[]) tiles)[currentIndex].draw();
            } else {
              stop5 = true;
            }
            if (stop5) {
              linkNeighbors();
              moveState = 1;
              if (listener != null) listener.onEdgeReached();
            }
            break;
          case 6:
            // move the current tile back to the centre from the left
            boolean stop6 = false;
            Offset o6 = ((SphereRenderer[]) tiles)[currentIndex].viewport;
            // Mirror of case 5 from the left, carrying the next tile along.
            if (o6.position < 0) {
              if (o6.position + scrollStep > 0) {
                o6.position = 0;
                stop6 = true;
              } else {
                ((SphereRenderer[]) tiles)[nextIndex].viewport.position = ((SphereRenderer[]) tiles)[nextIndex].viewport.position + scrollStep;
                o6.position = o6.position + scrollStep;
              }
              ((SphereRenderer[]) tiles)[nextIndex].draw();
              ((SphereRenderer[]) tiles)[currentIndex].draw();
            } else {
              stop6 = true;
            }
            if (stop6) {
              linkNeighbors();
              moveState = 1;
              if (listener != null) listener.onEdgeReached();
            }
            break;
          // Idle frame: all three tiles are drawn, with the current one last.
          default:
            ((SphereRenderer[]) tiles)[previousIndex].draw();
            ((SphereRenderer[]) tiles)[nextIndex].draw();
            ((SphereRenderer[]) tiles)[currentIndex].draw();
            break;
        }
        long timeUsed = System.currentTimeMillis() - startTime;
        // Aims at a 33 ms frame but only sleeps when the frame took under 3 ms: 2 ms used gives a
        // 31 ms sleep, while 5 ms used gives 28, which is not above 30, so there is no sleep.
        long timeToSleep = 33 - timeUsed;
        if (timeToSleep > 30) {
          try {
            Thread.sleep(timeToSleep);
          } catch (InterruptedException e) {
            AppUtils.logInfoException("Failed Thread.sleep", e);
          }
        }
        // The flag is cleared before the read, so a failed capture is not retried on every
        // following frame.
        if (captureFrame) {
          captureFrame = false;
          Bitmap bmp = null;
          try {
            int[] pixels = new int[screenSize.width * screenSize.height];
            // Four bytes per pixel for the RGBA read, ordered natively so that asIntBuffer below
            // yields one int per pixel in the platform's byte order.
            ByteBuffer buf = ByteBuffer.allocateDirect(pixels.length * 4);
            buf.order(ByteOrder.nativeOrder());
            GLES20.glReadPixels(0, 0, screenSize.width, screenSize.height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buf);
            buf.asIntBuffer().get(pixels); for (int i = 0, k = 0; i < screenSize.height; i++, k++) {
              for (int j = 0; j < screenSize.width; j++) {
                // swap the red and blue channels
                int p = pixels[k * screenSize.width + j];
                // Example: 0xFF112233 gives b 0x11, r 0x330000, and alpha with green 0xFF002200,
                // so the pixel becomes 0xFF332211.
                int b = (p & 0x00FF0000) >> 16;
                int r = (p & 0x000000FF) << 16;
                int alphaAndGreen = p & 0xFF00FF00;
                pixels[k * screenSize.width + j] = b | r | alphaAndGreen;
              }
            }
            // Example of the reversed copy below: width 4 and height 3 give 12 pixels, a start
            // offset of 8 and a stride of -4, so the bitmap rows come from indices 8, 4 and 0 in
            // turn.
            bmp = Bitmap.createBitmap(screenSize.width, screenSize.height, Bitmap.Config.ARGB_8888);
            // rows are read bottom-up, so copy them in reverse order
            bmp.setPixels(pixels, (pixels.length - screenSize.width), -screenSize.width, 0, 0, screenSize.width, screenSize.height);
          } catch (Exception e) {
            AppUtils.logInfoException("Failed readPixels", e);
          } finally {
            // Runs even on failure, so the listener always hears back, with a null bitmap if the
            // read or the conversion threw.
            if (listener != null) listener.onFrameCaptured(bmp);
          }
        }
        break;
      default:
        // GlTile path of the same frame: the animation steps are identical, but each case first
        // checks that its tiles exist, and exceptions are logged instead of reaching the GL
        // thread.
        long startTimeGl = System.currentTimeMillis();
        GLES20.glViewport(0, 0, screenSize.width, screenSize.height);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        switch (Orientation.getDirection(moveState)) {
          case 3:
            if (null != tiles && null != tiles[previousIndex] && null != tiles[currentIndex]) {
              boolean stop3 = false;
              try {
                Offset o3 = ((GlTile[]) tiles)[previousIndex].offset;
                if (o3.position < 0) {
                  if (o3.position + scrollStep > 0) {
                    o3.position = 0;
                    stop3 = true;
                  } else {
                    ((GlTile[]) tiles)[currentIndex].offset.position = ((GlTile[]) tiles)[currentIndex].offset.position + scrollStep;
                    o3.position = o3.position + scrollStep;
                  }
                  ((GlTile[]) tiles)[currentIndex].draw();
                  ((GlTile[]) tiles)[previousIndex].draw();
                } else {
                  stop3 = true;
                }
                if (stop3) {
                  currentIndex = previousIndex;
                  linkNeighborsGl();
                  moveState = 1;
                  if (listener != null) listener.onIndexSettled(currentIndex);
                }
              } catch (Exception e) {
                AppUtils.logInfoException("Exception", e);
              }
            }
            break;
          case 4:
            if (null != tiles && null != tiles[currentIndex] && null != tiles[nextIndex]) {
              boolean stop4 = false;
              try {
                Offset o4 = ((GlTile[]) tiles)[nextIndex].offset;
                if (o4.position > 0) {
                  if (o4.position - scrollStep < 0) {
                    o4.position = 0;
                    stop4 = true;
                  } else {
                    ((GlTile[]) tiles)[currentIndex].offset.position = ((GlTile[]) tiles)[currentIndex].offset.position - scrollStep;
                    o4.position = o4.position - scrollStep;
                  }
                  ((GlTile[]) tiles)[currentIndex].draw();
                  ((GlTile[]) tiles)[nextIndex].draw();
                } else {
                  stop4 = true;
                }
                if (stop4) {
                  currentIndex = nextIndex;
                  linkNeighborsGl();
                  moveState = 1;
                  if (listener != null) listener.onIndexSettled(currentIndex);
                }
              } catch (Exception e) {
                AppUtils.logInfoException("Exception", e);
              }
            }
            break;
          case 5:
            if (null != tiles && null != tiles[currentIndex] && null != tiles[previousIndex]) {
              boolean stop5 = false;
              try {
                Offset o5 = ((GlTile[]) tiles)[currentIndex].offset;
                if (o5.position > 0) {
                  if (o5.position - scrollStep < 0) {
                    o5.position = 0;
                    stop5 = true;
                  } else {
                    ((GlTile[]) tiles)[previousIndex].offset.position = ((GlTile[]) tiles)[previousIndex].offset.position - scrollStep;
                    o5.position = o5.position - scrollStep;
                  }
                  ((GlTile[]) tiles)[previousIndex].draw();
                  ((GlTile[]) tiles)[currentIndex].draw();
                } else {
                  stop5 = true;
                }
                if (stop5) {
                  linkNeighborsGl();
                  moveState = 1;
                  if (listener != null) listener.onEdgeReached();
                }
              } catch (Exception e) {
                AppUtils.logInfoException("Exception", e);
              }
            }
            break;
          case 6:
            if (null != tiles && null != tiles[currentIndex] && null != tiles[nextIndex]) {
              boolean stop6 = false;
              try {
                Offset o6 = ((GlTile[]) tiles)[currentIndex].offset;
                if (o6.position < 0) {
                  if (o6.position + scrollStep > 0) {
                    o6.position = 0;
                    stop6 = true;
                  } else {
                    ((GlTile[]) tiles)[nextIndex].offset.position = ((GlTile[]) tiles)[nextIndex].offset.position + scrollStep;
                    o6.position = o6.position + scrollStep;
                  }
                  ((GlTile[]) tiles)[nextIndex].draw();
                  ((GlTile[]) tiles)[currentIndex].draw();
                } else {
                  stop6 = true;
                }
                if (stop6) {
                  linkNeighborsGl();
                  moveState = 1;
                  if (listener != null) listener.onEdgeReached();
                }
              } catch (Exception e) {
                AppUtils.logInfoException("Exception", e);
              }
            }
            break;
          default:
            if (null != tiles && null != tiles[previousIndex] && null != tiles[nextIndex] && null != tiles[currentIndex]) {
              try {
                ((GlTile[]) tiles)[previousIndex].draw();
                ((GlTile[]) tiles)[nextIndex].draw();
                ((GlTile[]) tiles)[currentIndex].draw();
              } catch (Exception e) {
                AppUtils.logInfoException("Exception", e);
              }
            }
            break;
        }
        long timeUsedGl = System.currentTimeMillis() - startTimeGl;
        long timeToSleepGl = 33 - timeUsedGl;
        if (timeToSleepGl > 30) {
          try {
            Thread.sleep(timeToSleepGl);
          } catch (InterruptedException e) {
            AppUtils.logInfoException("Exception", e);
          }
        }
        // Same one-shot capture and red-blue swap as in mode 0; here too the listener gets a null
        // bitmap if anything fails.
        if (captureFrame) {
          captureFrame = false;
          Bitmap bmp = null;
          try {
            int[] pixels = new int[screenSize.width * screenSize.height];
            ByteBuffer buf = ByteBuffer.allocateDirect(pixels.length * 4);
            buf.order(ByteOrder.nativeOrder());
            GLES20.glReadPixels(0, 0, screenSize.width, screenSize.height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buf);
            buf.asIntBuffer().get(pixels); for (int i = 0, k = 0; i < screenSize.height; i++, k++) {
              for (int j = 0; j < screenSize.width; j++) {
                // swap the red and blue channels
                int p = pixels[k * screenSize.width + j];
                int b = (p & 0x00FF0000) >> 16;
                int r = (p & 0x000000FF) << 16;
                int alphaAndGreen = p & 0xFF00FF00;
                pixels[k * screenSize.width + j] = b | r | alphaAndGreen;
              }
            }
            bmp = Bitmap.createBitmap(screenSize.width, screenSize.height, Bitmap.Config.ARGB_8888);
            // rows are read bottom-up, so copy them in reverse order
            bmp.setPixels(pixels, (pixels.length - screenSize.width), -screenSize.width, 0, 0, screenSize.width, screenSize.height);
          } catch (Exception e) {
            AppUtils.logInfoException("Exception", e);
          } finally {
            if (listener != null) listener.onFrameCaptured(bmp);
          }
        } break;
    }
  }

  /**
   * Called after onSurfaceCreated and again on each resize. It records the surface size, gives
   * every tile the same size and aspect ratio, then relinks so that the neighbours move to the new
   * off-screen positions. Example: 1080 by 1920 gives an aspect ratio of 0.5625.
   */
  @Override
  public final void onSurfaceChanged(final GL10 unused, final int width, final int height) {
    switch (mode) {
      case 0:
        screenSize = new CameraConfig(width, height, 1);
        for (int i = 0; i < ((SphereRenderer[]) tiles).length; i++) {
          SphereRenderer tile = ((SphereRenderer[]) tiles)[i];
          CameraConfig tileSize = tile.size;
          tileSize.width = screenSize.width;
          tileSize.height = screenSize.height;
          // The cast to float keeps the fraction; integer division would give 0 for any portrait
          // surface.
          tile.aspectRatio = (float) screenSize.width / screenSize.height;
        }
        linkNeighbors();
        break;
      default:
        // Unlike mode 0, the GlTile path skips sizing entirely if the tiles were never created,
        // which leaves screenSize unset.
        if (null == tiles) return;
        screenSize = new CameraConfig(width, height, 1);
        for (int i = 0; i < ((GlTile[]) tiles).length; i++) {
          GlTile tile = ((GlTile[]) tiles)[i];
          CameraConfig tileSize = tile.screenSize;
          tileSize.width = screenSize.width;
          tileSize.height = screenSize.height;
          tile.aspectRatio = (float) screenSize.width / screenSize.height;
        }
        linkNeighborsGl();
        break;
    }
  }

  /**
   * Runs when the GL context is created. It converts the dimensions to pixels once, compiles and
   * links the shader program and makes it current. It then builds four new tiles from the layout's
   * states, replacing any earlier array.
   */
  @Override
  public final void onSurfaceCreated(final GL10 gl, final EGLConfig config) {
    switch (mode) {
      case 0:
        if (!dimensionsInPx) {
          margin = AppUtils.dpToPx(context, margin);
          spacing = AppUtils.dpToPx(context, spacing);
          scrollStep = AppUtils.dpToPx(context, scrollStep);
          dimensionsInPx = true;
        }
        // Both modes share this vertex stage: positions are transformed by uMVPMatrix, and texture
        // coordinates are passed through unchanged.
        int vertexShader = GLES20.glCreateShader(GLES20.GL_VERTEX_SHADER);
        String vertexShaderCode =
                "uniform mat4 uMVPMatrix; " +
                        "attribute vec4 vPosition; " +
                        "attribute vec2 a_texCoord; " +
                        "varying vec2 v_texCoord; " +
                        "void main() {" +
                        "    gl_Position = uMVPMatrix * vPosition;" +
                        "    v_texCoord = a_texCoord; " +
                        "} ";
        GLES20.glShaderSource(vertexShader, vertexShaderCode);
        GLES20.glCompileShader(vertexShader);
        int fragmentShader = GLES20.glCreateShader(GLES20.GL_FRAGMENT_SHADER);
        // drawTex chooses between sampling the texture and filling with the flat vColor, so one
        // program serves both textured and plain drawing.
        String fragmentShaderCode =
                "precision mediump float; " +
                        "varying vec2 v_texCoord; " +
                        "uniform sampler2D s_texture; " +
                        "uniform vec4 vColor; " +
                        "uniform bool drawTex; " +
                        "void main() {" +
                        "   if (drawTex) {" +
                        "      gl_FragColor = texture2D(s_texture, v_texCoord);" +
                        "    } else {" +
                        "      gl_FragColor = vColor;" +
                        "    } } ";
        GLES20.glShaderSource(fragmentShader, fragmentShaderCode);
        GLES20.glCompileShader(fragmentShader);
        glProgram = GLES20.glCreateProgram();
        GLES20.glAttachShader(glProgram, vertexShader);
        GLES20.glAttachShader(glProgram, fragmentShader);
        GLES20.glLinkProgram(glProgram);
        GLES20.glUseProgram(glProgram);
        // Four tiles, matching the wrap values in linkNeighbors; each gets the state for its own
        // index and the shared program.
        tiles = new SphereRenderer[4];
        for (int i = 0; i < ((SphereRenderer[]) tiles).length; i++) {
          ((SphereRenderer[]) tiles)[i] = new SphereRenderer(layout.getState(i), glProgram);
        }
        break;
      default:
        if (!dimensionsInPx) {
          margin = AppUtils.dpToPx(context, margin);
          spacing = AppUtils.dpToPx(context, spacing);
          scrollStep = AppUtils.dpToPx(context, scrollStep);
          dimensionsInPx = true;
        }
        int vertexShaderGl = GLES20.glCreateShader(GLES20.GL_VERTEX_SHADER);
        String vertexShaderCodeGl =
                "uniform mat4 uMVPMatrix; " +
                        "attribute vec4 vPosition; " +
                        "attribute vec2 a_texCoord; " +
                        "varying vec2 v_texCoord; " +
                        "void main() {" +
                        "    gl_Position = uMVPMatrix * vPosition;" +
                        "    v_texCoord = a_texCoord; " +
                        "} ";
        GLES20.glShaderSource(vertexShaderGl, vertexShaderCodeGl);
        GLES20.glCompileShader(vertexShaderGl);
        int fragmentShaderGl = GLES20.glCreateShader(GLES20.GL_FRAGMENT_SHADER);
        // The GlTile fragment shader samples an external OES texture, which requires the extension
        // line first, and it flips the vertical texture coordinate to 1.0 minus y before sampling.
        String fragmentShaderCodeGl =
                "#extension GL_OES_EGL_image_external : require\n" +
                        "precision mediump float; " +
                        "varying vec2 v_texCoord; " +
                        "uniform samplerExternalOES s_texture; " +
                        "uniform vec4 vColor; " +
                        "uniform bool drawTex; " +
                        "void main() {" +
                        "   if (drawTex) {" +
                        "      vec2 f_texcoord = vec2(v_texCoord.x, 1.0 - v_texCoord.y);" +
                        "      gl_FragColor = texture2D(s_texture, f_texcoord);" +
                        "    } else {" +
                        "      gl_FragColor = vColor;" +
                        "    } } ";
        GLES20.glShaderSource(fragmentShaderGl, fragmentShaderCodeGl);
        GLES20.glCompileShader(fragmentShaderGl);
        glProgram = GLES20.glCreateProgram();
        GLES20.glAttachShader(glProgram, vertexShaderGl);
        GLES20.glAttachShader(glProgram, fragmentShaderGl);
        GLES20.glLinkProgram(glProgram);
        GLES20.glUseProgram(glProgram);
        tiles = new GlTile[4];
        for (int i = 0; i < ((GlTile[]) tiles).length; i++) {
          ((GlTile[]) tiles)[i] = new GlTile(layout.getState(i), glProgram, context);
        }
        // Only the GlTile path reports onReady, and only after all four tiles exist.
        if (listener != null) {
          listener.onReady();
        }
        break;
    }
  }
}
