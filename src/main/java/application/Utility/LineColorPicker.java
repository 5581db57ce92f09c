/*
 * Draws a row of equal-width colour cells and keeps the selection as a colour value rather than an
 * index. When a tap ends, its x position is mapped to a cell; that cell's colour is stored and the
 * view redrawn before the listener is told.
 */
package application.Utility;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws its colours side by side in a row; the selected one takes the full height, the others
 * leave a margin. A tap selects the colour under the finger and tells the listener.
 */
public class LineColorPicker extends View {
    private final Paint paint = new Paint();
    private int[] colors = new int[0];
    /**
     * Cells are matched by value, so every cell holding the selected colour is drawn full height;
     * a value found in no cell leaves all cells inset.
     */
    private int selectedColor;
    private OnColorChangedListener listener;

    public LineColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColors(int[] colors) {
        this.colors = colors;
        this.invalidate();
    }

    public void setSelectedColor(int color) {
        this.selectedColor = color;
        this.invalidate();
    }

    public int getColor() {
        return this.selectedColor;
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (float) this.getWidth() / this.colors.length;
        for (int i = 0; i < this.colors.length; i++) {
            // A fifth of the height comes off top and bottom: at a height of 50, an unselected
            // cell spans 10 to 40.
            float margin = this.colors[i] == this.selectedColor ? 0 : this.getHeight() / 5f;
            this.paint.setColor(this.colors[i]);
            canvas.drawRect(i * cell, margin, (i + 1) * cell, this.getHeight() - margin, this.paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && this.colors.length > 0 && this.getWidth() > 0) {
            // At width 220 with 11 colours, x 30 gives 30 * 11 / 220 = 1.5, truncated to cell 1;
            // the clamp keeps a release past either edge on the end cell.
            int index = (int) (event.getX() * this.colors.length / this.getWidth());
            this.setSelectedColor(this.colors[Math.max(0, Math.min(this.colors.length - 1, index))]);
            if (this.listener != null) {
                this.listener.onColorChanged(this.selectedColor);
            }
        }
        // Returning true for ACTION_DOWN is what makes the later ACTION_UP reach this view.
        return true;
    }
}
