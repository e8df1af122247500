/*
 * Callback receiving progress as a float in a parameter named percent.
 */
package app.base;

public interface ProgressListener {
    void onProgress(float percent);
}
