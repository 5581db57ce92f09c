/*
 * Builds the effect presets as new Filter objects on every call, so no two callers share a preset.
 * Every preset except the first goes through build, which adds the same four sub-filters each time
 * in a fixed order: brightness, contrast, saturation, then overlay. A preset leaves a setting
 * alone by passing its neutral value.
 */
package application.Utility;

import android.graphics.Color;

import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.imageprocessors.subfilters.BrightnessSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ColorOverlaySubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ContrastSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.SaturationSubfilter;

/**
 * The sixteen presets of the effects strip. The first leaves the photo as it is.
 */
public class FilterFactory {

    /**
     * Brightness is added to each channel, contrast and saturation scale (1 keeps them), and the
     * overlay colour is blended in by overlayAmount.
     */
    private static Filter build(int brightness, float contrast, float saturation, int overlayColor, float overlayAmount) {
        Filter filter = new Filter();
        filter.addSubFilter(new BrightnessSubFilter(brightness));
        filter.addSubFilter(new ContrastSubFilter(contrast));
        filter.addSubFilter(new SaturationSubfilter(saturation));
        filter.addSubFilter(new ColorOverlaySubFilter(overlayColor, overlayAmount));
        return filter;
    }

    public static Filter getFirstFilter() {
        // A Filter with no sub-filters has nothing to apply, so the photo stays as it is.
        return new Filter();
    }

    public static Filter getSecondFilter() {
        return build(30, 1f, 1f, Color.BLACK, 0f);
    }

    public static Filter getThirdFilter() {
        return build(-30, 1f, 1f, Color.BLACK, 0f);
    }

    public static Filter getFourthFilter() {
        return build(0, 1.4f, 1f, Color.BLACK, 0f);
    }

    public static Filter getFifthFilter() {
        return build(0, 0.7f, 1f, Color.BLACK, 0f);
    }

    public static Filter getSixthFilter() {
        // Saturation 0 removes all colour and leaves greys.
        return build(0, 1f, 0f, Color.BLACK, 0f);
    }

    public static Filter getSeventhFilter() {
        return build(0, 1f, 1.6f, Color.BLACK, 0f);
    }

    public static Filter getEighthFilter() {
        // Saturation is added before the overlay, so the photo is greyed first and the overlay
        // alone gives the tint.
        return build(10, 1f, 0f, Color.rgb(112, 66, 20), 0.35f);
    }

    public static Filter getNinthFilter() {
        return build(0, 1.1f, 1f, Color.rgb(255, 140, 0), 0.2f);
    }

    public static Filter getTenthFilter() {
        return build(0, 1.1f, 1f, Color.rgb(0, 90, 255), 0.2f);
    }

    public static Filter getEleventhFilter() {
        return build(0, 1f, 1.2f, Color.rgb(255, 64, 129), 0.15f);
    }

    public static Filter getTwelfthFilter() {
        return build(0, 1f, 1f, Color.rgb(0, 200, 83), 0.15f);
    }

    public static Filter getThirteenthFilter() {
        return build(20, 0.8f, 0.6f, Color.WHITE, 0.1f);
    }

    public static Filter getFourteenthFilter() {
        return build(-20, 1.3f, 1.2f, Color.BLACK, 0.1f);
    }

    public static Filter getFifteenthFilter() {
        // The same greying as the sixth preset, with contrast raised by half.
        return build(0, 1.5f, 0f, Color.BLACK, 0f);
    }

    public static Filter getSixteenthFilter() {
        return build(15, 1.2f, 1.3f, Color.rgb(255, 215, 0), 0.1f);
    }
}
