package game.board;

import app.AppUtils;
import app.media.util.CameraConfig;
import geometry.Offset;
import panorama.PanoramaState;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.view.Surface;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

/**
 * One camera of the surround-view video: the camera's recording (config.videoPath) plays on a
 * textured sphere, seen from inside like SphereRenderer's images. yaw turns the view vertically and
 * horizontalAngle horizontally (radians); fieldOfView is the vertical field of view in degrees. The
 * tile is drawn offset.position pixels to the side while it slides in or out.
 */
public final class GlTile implements SurfaceTexture.OnFrameAvailableListener {
    public final PanoramaState config;
    public final Offset offset = new Offset();
    public final CameraConfig screenSize = new CameraConfig();
    public final MediaPlayer mediaPlayer = new MediaPlayer();
    public BoardRenderer listener;

    public float aspectRatio = 1.0f;
    public float fieldOfView = 80.0f;
    public float yaw;
    public float horizontalAngle;
    /** Pushes made against a horizontal limit, summed; past 1.5 the view flings to the neighbour. */
    public float angleDelta;

    public final int textureId;
    public final SurfaceTexture surfaceTexture;
    public boolean frameAvailable;

    private final int positionLocation;
    private final int texCoordLocation;
    private final int mvpLocation;
    private final int drawTexLocation;
    private final FloatBuffer vertexBuffer;
    private final ShortBuffer indexBuffer;
    private final FloatBuffer texCoordBuffer;
    private final float[] modelMatrix = new float[16];
    private final float[] projectionMatrix = new float[16];
    private final float[] rotationMatrix = new float[16];
    private final float[] mvpMatrix = new float[16];

    public GlTile(PanoramaState state, int program, Context context) {
        this.config = state;

        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        textureId = textures[0];
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        surfaceTexture = new SurfaceTexture(textureId);
        surfaceTexture.setOnFrameAvailableListener(this);

        android.opengl.Matrix.setIdentityM(modelMatrix, 0);
        AppUtils.rotateMatrix(state.rotationX, state.rotationY, state.rotationZ, modelMatrix);
        positionLocation = GLES20.glGetAttribLocation(program, "vPosition");
        texCoordLocation = GLES20.glGetAttribLocation(program, "a_texCoord");
        mvpLocation = GLES20.glGetUniformLocation(program, "uMVPMatrix");
        drawTexLocation = GLES20.glGetUniformLocation(program, "drawTex");

        vertexBuffer = ByteBuffer.allocateDirect(AppUtils.vertices.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        vertexBuffer.put(AppUtils.vertices);
        ((Buffer) vertexBuffer).position(0);
        indexBuffer = ByteBuffer.allocateDirect(AppUtils.indices.length * 2).order(ByteOrder.nativeOrder()).asShortBuffer();
        indexBuffer.put(AppUtils.indices);
        ((Buffer) indexBuffer).position(0);
        texCoordBuffer = ByteBuffer.allocateDirect(AppUtils.uvs.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        texCoordBuffer.put(AppUtils.uvs);
        ((Buffer) texCoordBuffer).position(0);

        // The four side videos play together, muted and looping; a missing file leaves the tile
        // black.
        Surface surface = new Surface(surfaceTexture);
        mediaPlayer.setSurface(surface);
        surface.release();
        if (state.videoPath != null) {
            try {
                mediaPlayer.setDataSource(state.videoPath);
                mediaPlayer.setLooping(true);
                mediaPlayer.setVolume(0f, 0f);
                mediaPlayer.setOnPreparedListener(MediaPlayer::start);
                mediaPlayer.prepareAsync();
            } catch (IOException | IllegalStateException e) {
                AppUtils.logInfoException("Cannot play " + state.videoPath, e);
            }
        }
        resetView();
    }

    @Override
    public synchronized void onFrameAvailable(SurfaceTexture texture) {
        frameAvailable = true;
    }

    /** Turns the view by the deltas, scaled by the field of view, and keeps it inside the limits. */
    public void rotate(float deltaYaw, float deltaHorizontal) {
        yaw += (fieldOfView / 200.0f) * deltaYaw;
        horizontalAngle += (fieldOfView / 200.0f) * deltaHorizontal;
        float fovRadians = (float) Math.toRadians(fieldOfView);
        float horizontalFov = horizontalFieldOfView();
        float upper = config.rightBound - 0.5f * horizontalFov;
        float lower = -config.leftBound + 0.5f * horizontalFov;
        if (horizontalAngle < lower) {
            horizontalAngle = lower;
            angleDelta += deltaHorizontal;
        } else if (horizontalAngle > upper) {
            horizontalAngle = upper;
            angleDelta += deltaHorizontal;
        } else {
            angleDelta = 0.0f;
        }
        float yawUpper = config.maxYaw - 0.5f * fovRadians;
        float yawLower = -config.minYaw + 0.5f * fovRadians;
        yaw = Math.max(yawLower, Math.min(yawUpper, yaw));
        if (listener != null) {
            if (angleDelta > 1.5f) {
                angleDelta = 0.0f;
                listener.flingLeft();
            } else if (angleDelta < -1.5f) {
                angleDelta = 0.0f;
                listener.flingRight();
            }
        }
    }

    private float horizontalFieldOfView() {
        return 2.0f * (float) Math.atan(Math.tan(Math.toRadians(fieldOfView) / 2.0) * aspectRatio);
    }

    /** The touch ended: the view settles inside its limits. */
    public void release() {
        rotate(0.0f, 0.0f);
    }

    /** The touch ended while this tile slid out to the left. */
    public void releaseLeft() {
        angleDelta = 0.0f;
        rotate(0.0f, 0.0f);
    }

    /** The touch ended while this tile slid out to the right. */
    public void releaseRight() {
        angleDelta = 0.0f;
        rotate(0.0f, 0.0f);
    }

    /**
     * previous comes in on the left: it takes this tile's zoom and vertical angle and starts at its
     * own left limit, as the image spheres do.
     */
    public void moveLeftOf(GlTile previous) {
        previous.fieldOfView = PanoramaState.limitFieldOfView(fieldOfView);
        previous.yaw = yaw;
        previous.angleDelta = 0.0f;
        previous.horizontalAngle = 0.5f * previous.horizontalFieldOfView() - previous.config.leftBound;
        previous.rotate(0.0f, 0.0f);
    }

    /** next comes in on the right, starting at its own right limit (see moveLeftOf). */
    public void moveRightOf(GlTile next) {
        next.fieldOfView = PanoramaState.limitFieldOfView(fieldOfView);
        next.yaw = yaw;
        next.angleDelta = 0.0f;
        next.horizontalAngle = next.config.rightBound - 0.5f * next.horizontalFieldOfView();
        next.rotate(0.0f, 0.0f);
    }

    /** Back to an 80-degree view at the camera's initial angles. */
    public void resetView() {
        fieldOfView = 80.0f;
        yaw = config.initialYaw;
        horizontalAngle = config.initialPitch;
        angleDelta = 0.0f;
    }

    /** Draws the latest video frame on the sphere, offset.position pixels to the side. */
    public void draw() {
        synchronized (this) {
            if (frameAvailable) {
                surfaceTexture.updateTexImage();
                frameAvailable = false;
            }
        }
        android.opengl.Matrix.perspectiveM(projectionMatrix, 0, fieldOfView, aspectRatio, 0.01f, 10.0f);
        android.opengl.Matrix.setIdentityM(rotationMatrix, 0);
        android.opengl.Matrix.rotateM(rotationMatrix, 0, -(float) Math.toDegrees(yaw), 1.0f, 0.0f, 0.0f);
        android.opengl.Matrix.rotateM(rotationMatrix, 0, -(float) Math.toDegrees(horizontalAngle), 0.0f, 1.0f, 0.0f);
        android.opengl.Matrix.multiplyMM(mvpMatrix, 0, rotationMatrix, 0, modelMatrix, 0);
        android.opengl.Matrix.multiplyMM(mvpMatrix, 0, projectionMatrix, 0, mvpMatrix.clone(), 0);

        GLES20.glViewport(offset.position, 0, screenSize.width, screenSize.height);
        GLES20.glEnableVertexAttribArray(texCoordLocation);
        GLES20.glVertexAttribPointer(texCoordLocation, 2, GLES20.GL_FLOAT, false, 0, (Buffer) texCoordBuffer);
        GLES20.glEnableVertexAttribArray(positionLocation);
        GLES20.glVertexAttribPointer(positionLocation, 3, GLES20.GL_FLOAT, false, 0, (Buffer) vertexBuffer);
        GLES20.glUniformMatrix4fv(mvpLocation, 1, false, mvpMatrix, 0);
        GLES20.glUniform1i(drawTexLocation, 1);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        GLES20.glDrawElements(GLES20.GL_TRIANGLE_STRIP, AppUtils.indices.length, GLES20.GL_UNSIGNED_SHORT, indexBuffer);
        GLES20.glDisableVertexAttribArray(positionLocation);
        GLES20.glDisableVertexAttribArray(texCoordLocation);
    }
}
