/*
 * Owns one panorama tile's GL resources and its camera. The constructor uploads the PanoramaState
 * bitmap as a texture, copies the AppUtils geometry into direct buffers and looks up locations in
 * the given shader program, so it must run on a thread whose GL context holds that program. rotate
 * and zoom change yaw, pitch and fieldOfView and clamp them to the state's limits. When a drag
 * keeps pushing past a pitch limit, rotate asks the BoardRenderer listener to fling. draw turns
 * those values into an MVP matrix each frame and draws into the viewport/size rectangle.
 */
package game.board;

import app.AppUtils;
import app.media.util.CameraConfig;
import geometry.Offset;
import panorama.PanoramaState;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

public final class SphereRenderer {
    public final int positionLocation;
    public final int texCoordLocation;
    public int textureId;
    public final FloatBuffer vertexBuffer;
    public final ShortBuffer indexBuffer;
    public final FloatBuffer texCoordBuffer;
    public final ShortBuffer lineIndexBuffer;
    public final int mvpLocation;
    public final int colorLocation;
    public final int drawTexLocation;
    public final Offset viewport;
    public final CameraConfig size;
    public final float[] viewMatrix = new float[16];
    public final float[] rotationMatrix = new float[16];
    /**
     * Used both by the projection in draw and to derive the horizontal field of view in rotate.
     */
    public float aspectRatio = 1.0f;
    /**
     * Vertical field of view in degrees; resetView sets it to 80.
     */
    public float fieldOfView = 30.0f;
    /**
     * yaw and pitch are in radians: draw converts them with toDegrees, rotating yaw about the X
     * axis and pitch about the Y axis.
     */
    public float yaw = 0.0f;
    public float pitch = 0.0f;
    public final PanoramaState state;
    public final float[] mvpMatrix = new float[16];
    public final float[] lineColor = {1.0f, 1.0f, 0.0f, 0.5f};
    /**
     * Sums deltaPitch only while pitch is held at a limit; a total beyond ±1.5 triggers a fling
     * and resets it.
     */
    public float rollAccumulator = 0.0f;
    /**
     * While null, rotate still clamps but never flings.
     */
    public BoardRenderer listener = null;
    public float[] modelMatrix = new float[16];

    public SphereRenderer(PanoramaState tile, int program) {
        this.state = tile;
        Bitmap bitmap = tile.bitmap;
        if (bitmap != null) {
            Matrix matrix = new Matrix();
            // Flips vertically, because Bitmap rows start at the top while GL texture coordinates
            // start at the bottom.
            matrix.setScale(1.0f, -1.0f);
            int[] textures = new int[1];
            Bitmap flipped = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
            GLES20.glGenTextures(1, textures, 0);
            // 33984 is GL_TEXTURE0 and 3553 is GL_TEXTURE_2D. The parameters set
            // GL_TEXTURE_MIN_FILTER (10241) and GL_TEXTURE_MAG_FILTER (10240) to GL_LINEAR (9729).
            GLES20.glActiveTexture(33984);
            GLES20.glBindTexture(3553, textures[0]);
            GLUtils.texImage2D(3553, 0, flipped, 0);
            GLES20.glTexParameterf(3553, 10241, 9729.0f);
            GLES20.glTexParameterf(3553, 10240, 9729.0f);
            GLES20.glGenerateMipmap(3553);
            this.textureId = textures[0];
            // Only the flipped copy is recycled; tile.bitmap itself is left as it was.
            flipped.recycle();
        }
        this.viewport = new Offset();
        this.size = new CameraConfig();
        android.opengl.Matrix.setIdentityM(this.modelMatrix, 0);
        // The tile's fixed rotations are built into modelMatrix once here; draw then only adds the
        // camera rotation.
        AppUtils.rotateMatrix(tile.rotationX, tile.rotationY, tile.rotationZ, this.modelMatrix);
        this.positionLocation = GLES20.glGetAttribLocation(program, "vPosition");
        this.texCoordLocation = GLES20.glGetAttribLocation(program, "a_texCoord");
        this.mvpLocation = GLES20.glGetUniformLocation(program, "uMVPMatrix");
        GLES20.glGetUniformLocation(program, "s_texture");
        this.colorLocation = GLES20.glGetUniformLocation(program, "vColor");
        this.drawTexLocation = GLES20.glGetUniformLocation(program, "drawTex");
        // 4 bytes per float. glVertexAttribPointer with client arrays needs direct buffers in
        // native byte order.
        ByteBuffer vertexBytes = ByteBuffer.allocateDirect(AppUtils.vertices.length * 4);
        vertexBytes.order(ByteOrder.nativeOrder());
        FloatBuffer vertices = vertexBytes.asFloatBuffer();
        this.vertexBuffer = vertices;
        // put advances the position, so each buffer is rewound to 0 before GL reads it from the
        // start.
        vertices.put(AppUtils.vertices);
        ((Buffer) vertices).position(0);
        // 2 bytes per short index.
        ByteBuffer indexBytes = ByteBuffer.allocateDirect(AppUtils.indices.length * 2);
        indexBytes.order(ByteOrder.nativeOrder());
        ShortBuffer indices = indexBytes.asShortBuffer();
        this.indexBuffer = indices;
        indices.put(AppUtils.indices);
        ((Buffer) indices).position(0);
        ByteBuffer texCoordBytes = ByteBuffer.allocateDirect(AppUtils.uvs.length * 4);
        texCoordBytes.order(ByteOrder.nativeOrder());
        FloatBuffer texCoords = texCoordBytes.asFloatBuffer();
        this.texCoordBuffer = texCoords;
        texCoords.put(AppUtils.uvs);
        ((Buffer) texCoords).position(0);
        ByteBuffer lineIndexBytes = ByteBuffer.allocateDirect(AppUtils.triangleIndices.length * 4);
        lineIndexBytes.order(ByteOrder.nativeOrder());
        ShortBuffer lineIndices = lineIndexBytes.asShortBuffer();
        this.lineIndexBuffer = lineIndices;
        // These indices are drawn as GL_LINES for the grid overlay when the state's showGrid is
        // set.
        lineIndices.put(AppUtils.triangleIndices);
        ((Buffer) lineIndices).position(0);
        resetView();
    }

    public void rotate(float deltaYaw, float deltaPitch) {
        // Scaling by fieldOfView/200 slows drags when zoomed in; at 80 degrees, a delta of 0.1
        // adds 0.04 radians.
        this.yaw += (this.fieldOfView / 200.0f) * deltaYaw;
        this.pitch += (this.fieldOfView / 200.0f) * deltaPitch;
        float fovRadians = (float) Math.toRadians(this.fieldOfView);
        // Converts the vertical field of view to a horizontal one with 2·atan(tan(f/2)·aspect). At
        // 80 degrees and aspect 2, tan 40° ≈ 0.839, doubled to 1.678, atan gives about 59.2°, so
        // about 118.4° in all.
        float horizontalFov = 2.0f * ((float) Math.atan(Math.tan(fovRadians / 2.0f) * this.aspectRatio));
        PanoramaState tile = this.state;
        // Pitch turns about the Y axis in draw, so its limits are inset by half the horizontal
        // field of view. For example, a maxPitch of 1.0 with a horizontal FOV of 1.0 radian allows
        // pitch up to 0.5.
        float pitchUpper = tile.maxPitch - (0.5f * horizontalFov);
        float pitchLower = (-tile.minPitch) + (0.5f * horizontalFov);
        float maxYaw = tile.maxYaw;
        float halfFov = 0.5f * fovRadians;
        // Yaw limits are inset by half the vertical field of view.
        float yawUpper = maxYaw - halfFov;
        float yawLower = (-tile.minYaw) + halfFov;
        float yawLowerAtTop = (-tile.minYawAtMaxPitch) + halfFov;
        float yawLowerAtBottom = halfFov + (-tile.minYawAtMinPitch);
        // Pushing against a pitch limit accumulates towards a fling
        if (this.pitch < pitchLower) {
            this.pitch = pitchLower;
            // At either limit, deltaPitch keeps adding up; as soon as pitch is back in range, the
            // sum is cleared.
            this.rollAccumulator += deltaPitch;
        } else if (this.pitch > pitchUpper) {
            this.pitch = pitchUpper;
            this.rollAccumulator += deltaPitch;
        } else {
            this.rollAccumulator = 0.0f;
        }
        if (this.yaw > yawUpper) {
            this.yaw = yawUpper;
        } else {
            float currentPitch = this.pitch;
            if ((currentPitch > 0.0f && this.yaw < yawLower + (((yawLowerAtTop - yawLower) * currentPitch) / pitchUpper)) || (currentPitch < 0.0f && this.yaw < yawLower + (((yawLowerAtBottom - yawLower) * currentPitch) / pitchLower))) {
                Math.abs(deltaYaw);
                Math.abs(deltaPitch);
            }
            // The lower yaw clamp applies only when yaw is not already above the upper limit.
            if (this.yaw < yawLower) {
                this.yaw = yawLower;
            }
        }
        if (this.listener != null) {
            float roll = this.rollAccumulator;
            // With deltaPitch 0.5 per call at a limit, the sums are 0.5, 1.0, 1.5 and 2.0, so the
            // fourth call calls flingLeft. A positive sum flings left and a negative one flings
            // right, whichever limit was hit.
            if (roll > 1.5f) {
                this.rollAccumulator = 0.0f;
                this.listener.flingLeft();
            } else if (roll < -1.5f) {
                this.rollAccumulator = 0.0f;
                this.listener.flingRight();
            }
        }
    }

    /**
     * delta is in degrees. After clamping the field of view, rotate(0, 0) re-clamps yaw and pitch,
     * because their limits depend on the field of view.
     */
    public void zoom(float delta) {
        this.fieldOfView += delta;
        this.fieldOfView = PanoramaState.clampFieldOfView(this.fieldOfView);
        rotate(0.0f, 0.0f);
    }

    public void draw() {
        // rotateM multiplies in place, so rotationMatrix must start each frame as identity.
        android.opengl.Matrix.setIdentityM(this.viewMatrix, 0);
        android.opengl.Matrix.setIdentityM(this.rotationMatrix, 0);
        android.opengl.Matrix.setIdentityM(this.mvpMatrix, 0);
        android.opengl.Matrix.perspectiveM(this.viewMatrix, 0, this.fieldOfView, this.aspectRatio, 0.0f, 1.0f);
        // Angles are negated so the scene turns opposite to the camera.
        android.opengl.Matrix.rotateM(this.rotationMatrix, 0, -((float) Math.toDegrees(this.yaw)), 1.0f, 0.0f, 0.0f);
        android.opengl.Matrix.rotateM(this.rotationMatrix, 0, -((float) Math.toDegrees(this.pitch)), 0.0f, 1.0f, 0.0f);
        android.opengl.Matrix.multiplyMM(this.mvpMatrix, 0, this.rotationMatrix, 0, this.modelMatrix, 0);
        // A clone is passed because multiplyMM's result must not overlap its inputs. The result is
        // projection × rotation × model.
        android.opengl.Matrix.multiplyMM(this.mvpMatrix, 0, this.viewMatrix, 0, this.mvpMatrix.clone(), 0);
        Offset offset = this.viewport;
        int x = offset.x;
        int y = offset.y;
        CameraConfig cameraConfig = this.size;
        GLES20.glViewport(x, y, cameraConfig.width, cameraConfig.height);
        // 2305 is GL_CCW, 2884 is GL_CULL_FACE and 1029 is GL_BACK.
        GLES20.glFrontFace(2305);
        GLES20.glEnable(2884);
        GLES20.glCullFace(1029);
        GLES20.glEnableVertexAttribArray(this.texCoordLocation);
        GLES20.glVertexAttribPointer(this.texCoordLocation, 2, 5126, false, 0, (Buffer) this.texCoordBuffer);
        GLES20.glEnableVertexAttribArray(this.positionLocation);
        GLES20.glVertexAttribPointer(this.positionLocation, 3, 5126, false, 0, (Buffer) this.vertexBuffer);
        GLES20.glUniformMatrix4fv(this.mvpLocation, 1, false, this.mvpMatrix, 0);
        // 3042 is GL_BLEND, with GL_ONE (1) and GL_ONE_MINUS_SRC_ALPHA (771).
        GLES20.glEnable(3042);
        GLES20.glBlendFunc(1, 771);
        // drawTex 1 samples the texture, and 0 uses the flat vColor for the grid.
        GLES20.glUniform1i(this.drawTexLocation, 1);
        GLES20.glBindTexture(3553, this.textureId);
        // 5 is GL_TRIANGLE_STRIP and 5123 is GL_UNSIGNED_SHORT; mode 1 below is GL_LINES.
        GLES20.glDrawElements(5, AppUtils.indices.length, 5123, this.indexBuffer);
        if (this.state.showGrid) {
            GLES20.glUniform1i(this.drawTexLocation, 0);
            GLES20.glUniform4fv(this.colorLocation, 1, this.lineColor, 0);
            GLES20.glLineWidth(2.0f);
            GLES20.glDrawElements(1, AppUtils.triangleIndices.length, 5123, this.lineIndexBuffer);
        }
        // Blending, culling and the attribute arrays are switched off after each draw, so the next
        // draw starts from the default state.
        GLES20.glDisable(3042);
        GLES20.glDisableVertexAttribArray(this.positionLocation);
        GLES20.glDisableVertexAttribArray(this.texCoordLocation);
        GLES20.glDisable(2884);
    }

    /**
     * Restores a field of view of 80 and the state's initial angles without clamping them; the
     * next rotate or zoom clamps them.
     */
    public void resetView() {
        this.fieldOfView = 80.0f;
        this.yaw = this.state.initialYaw;
        this.pitch = this.state.initialPitch;
        this.rollAccumulator = 0.0f;
    }
}
