// Replacement for the photo-filter library, which no registry serves:
// blends each pixel with a colour, by amount (0 to 1).
package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Color;

import com.zomato.photofilters.imageprocessors.SubFilter;

public class ColorOverlaySubFilter extends SubFilter {
    private final float[] overlay;
    private final float amount;

    public ColorOverlaySubFilter(int color, float amount) {
        this.overlay = new float[]{Color.red(color), Color.green(color), Color.blue(color)};
        this.amount = amount;
    }

    @Override
    protected void apply(float[] rgb) {
        for (int i = 0; i < 3; i++) {
            rgb[i] += (this.overlay[i] - rgb[i]) * this.amount;
        }
    }
}
