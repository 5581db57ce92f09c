// Replacement for the sticker library, which no registry serves:
// a sticker draws itself through its own matrix, which places it in the sticker view.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public abstract class Sticker {
    final Matrix matrix = new Matrix();

    public abstract int getWidth();

    public abstract int getHeight();

    /**
     * Draws the content at 0,0 in its own size.
     */
    protected abstract void drawContent(Canvas canvas);

    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(this.matrix);
        this.drawContent(canvas);
        canvas.restore();
    }

    /**
     * Where the sticker lies in the sticker view.
     */
    public RectF getBounds() {
        RectF bounds = new RectF(0, 0, this.getWidth(), this.getHeight());
        this.matrix.mapRect(bounds);
        return bounds;
    }
}
