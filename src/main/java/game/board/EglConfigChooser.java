package game.board;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

/**
 * Picks one EGL config for the GL surfaces. 4x multisampling is requested first and dropped when
 * unavailable; a device lacking a 16-bit depth buffer or 8-bit RGB gets no config.
 */
public final class EglConfigChooser implements GLSurfaceView.EGLConfigChooser {
    @Override
    public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
        int[] configSpec = {
                EGL10.EGL_LEVEL, 0,
                EGL10.EGL_RENDERABLE_TYPE, 4, // EGL_OPENGL_ES2_BIT
                EGL10.EGL_COLOR_BUFFER_TYPE, EGL10.EGL_RGB_BUFFER,
                EGL10.EGL_RED_SIZE, 8,
                EGL10.EGL_GREEN_SIZE, 8,
                EGL10.EGL_BLUE_SIZE, 8,
                EGL10.EGL_DEPTH_SIZE, 16,
                EGL10.EGL_SAMPLE_BUFFERS, 1,
                EGL10.EGL_SAMPLES, 4,
                EGL10.EGL_NONE
        };

        // Only one slot is requested, so the config eglChooseConfig ranks first is taken.
        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfigs = new int[1];

        egl.eglChooseConfig(display, configSpec, configs, configs.length, numConfigs);
        if (numConfigs[0] == 0) {
            configSpec[configSpec.length - 4] = 0; // EGL_SAMPLE_BUFFERS
            configSpec[configSpec.length - 2] = 0; // EGL_SAMPLES
            egl.eglChooseConfig(display, configSpec, configs, configs.length, numConfigs);
        }
        if (numConfigs[0] == 0) {
            return null;
        }
        return configs[0];
    }
}
