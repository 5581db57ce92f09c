// Replacement for the sticker library, which no registry serves:
// a sticker that shows a drawable in its own size.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class DrawableSticker extends Sticker {
    private final Drawable drawable;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public int getWidth() {
        return this.drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return this.drawable.getIntrinsicHeight();
    }

    @Override
    protected void drawContent(Canvas canvas) {
        this.drawable.setBounds(0, 0, this.getWidth(), this.getHeight());
        this.drawable.draw(canvas);
    }
}
