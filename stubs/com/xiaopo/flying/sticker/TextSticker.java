// Replacement for the sticker library, which no registry serves:
// a sticker of text; setMaxTextSize takes its size in sp, and resizeText fits its bounds to the
// text.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.TypedValue;

public class TextSticker extends Sticker {
    private final Context context;
    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private String[] lines = new String[0];
    private int width;
    private int height;

    public TextSticker(Context context) {
        this.context = context;
    }

    public void setText(String text) {
        this.lines = text.split("\n");
    }

    public void setTypeface(Typeface typeface) {
        this.paint.setTypeface(typeface);
    }

    public void setTextColor(int color) {
        this.paint.setColor(color);
    }

    /**
     * In this stub, resizeText sizes the sticker to the unwrapped text lines, while the library's
     * TextSticker shrinks the text size until the text fits the sticker's fixed bounds.
     */
    public void resizeText() {
        float widest = 0;
        for (String line : this.lines) {
            widest = Math.max(widest, this.paint.measureText(line));
        }
        this.width = (int) Math.ceil(widest);
        this.height = this.paint.getFontMetricsInt(null) * this.lines.length;
    }

    public void setMaxTextSize(float size) {
        this.paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, this.context.getResources().getDisplayMetrics()));
        this.resizeText();
    }

    @Override
    public int getWidth() {
        return this.width;
    }

    @Override
    public int getHeight() {
        return this.height;
    }

    @Override
    protected void drawContent(Canvas canvas) {
        Paint.FontMetricsInt metrics = this.paint.getFontMetricsInt();
        int spacing = this.paint.getFontMetricsInt(null);
        for (int i = 0; i < this.lines.length; i++) {
            canvas.drawText(this.lines[i], 0, i * spacing - metrics.ascent, this.paint);
        }
    }
}
