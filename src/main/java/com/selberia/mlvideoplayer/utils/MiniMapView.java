/*
 * Draws a mini-map: a stroked border round the whole view plus a filled box for the visible
 * region, placed from the public scale and offset fields. A positive aspect ratio makes measuring
 * force the height to width divided by that ratio. A ratio of zero or less turns off both that
 * reshaping and all drawing. Drawing only runs while showMiniMap is true, and each pass requests
 * another redraw of this view and its root, so changes to the public fields appear on later
 * frames.
 */
package com.selberia.mlvideoplayer.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.ids.ResourceIds;

public class MiniMapView extends FrameLayout {
    public float scale = 1f;
    public float offsetX;
    public float offsetY;
    // 宽高比
    public float aspectRatio;
    public boolean showMiniMap;
    public final Paint borderPaint;
    public final Paint viewportPaint;

    public MiniMapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MiniMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attribute index 1 is read as the border width in pixels, defaulting to 1, and index 0 as
        // the one colour both paints share; the array is recycled once both values are read.
        TypedArray a = context.obtainStyledAttributes(attrs,
                ResourceIds.layoutAttrs, defStyleAttr, 0);
        int borderWidth = a.getDimensionPixelSize(1, 1);
        int borderColor = a.getColor(0, 0xFFFFFFFF);
        a.recycle();

        borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);

        viewportPaint = new Paint();
        viewportPaint.setStyle(Paint.Style.FILL);
        viewportPaint.setColor(borderColor);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // 未开启缩略图时不画
        if (!showMiniMap) return;
        // 高宽比无效的话不允许画图
        if (aspectRatio <= 0) return;
        // 画边框
        canvas.drawRect(0, 0, getWidth(), getHeight(), borderPaint);
        // 取相反数
        float left = -(offsetX / scale);
        // Example with a 200x100 view, scale 2 and offsets -100 and -50: left 50, top 25, right
        // 150, bottom 75, so the filled box spans half of each side.
        float top = -(offsetY / scale);
        float right = left + (getWidth() / scale);
        float bottom = top + (getHeight() / scale);
        // 画填充
        canvas.drawRect(left, top, right, bottom, viewportPaint);
        // 持续刷新
        getRootView().invalidate();
        invalidate();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 高宽比无效的话不允许按比例缩放
        if (aspectRatio <= 0) return;

        // 拿到测量后的宽度
        final int width = getMeasuredWidth();
        // 拿到测量后的高度
        final int height = getMeasuredHeight();
        // 测量得到的宽高比
        final float widthHeightRatio = width / (height / 1f);
        // Anything within 1% of the target ratio is kept as measured, so a 300x300 view with ratio
        // 1.5 is measured again as exactly 300x200; a measured height of 0 gives an infinite or
        // NaN ratio, which never passes this check and so always leads to a second measure.
        if (Math.abs(aspectRatio / widthHeightRatio - 1) <= 0.01f) return;

        // 保持宽度，按宽高比计算高度
        final int newHeight = (int) (width / aspectRatio);
        final int newWidthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        final int newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(newHeight, MeasureSpec.EXACTLY);
        // 通知控件真正拉伸控件
        super.onMeasure(newWidthMeasureSpec, newHeightMeasureSpec);
    }

    /**
     * 设置宽高比
     *
     * @param aspectRatio
     */
    public void setAspectRatio(float aspectRatio) {
        if (this.aspectRatio != aspectRatio) {
            this.aspectRatio = aspectRatio;
            // 按新的宽高比重新测量
            requestLayout();
        }
    }

    /**
     * 显示/隐藏缩略图
     */
    public void setShowMiniMap(boolean showMiniMap) {
        this.showMiniMap = showMiniMap;
    }
}
