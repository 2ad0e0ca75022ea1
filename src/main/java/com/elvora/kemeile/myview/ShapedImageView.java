/*
 * Clips the image content to a rounded rectangle the size of the view before ImageView draws it,
 * with a 5dp corner radius converted to pixels.
 */
package com.elvora.kemeile.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView whose picture is drawn with 5dp rounded corners.
 */
public class ShapedImageView extends ImageView {
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public ShapedImageView(Context context) {
        super(context);
    }

    public ShapedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is converted from dp to pixels: at density 3 the corners are 15px.
        float r = 5 * getResources().getDisplayMetrics().density;
        // The path is rebuilt on every draw, so it follows size changes.
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        path.addRoundRect(rect, r, r, Path.Direction.CW);
        // save/restore limits the clip to the picture; the background, which View draws before
        // onDraw, is not clipped.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
