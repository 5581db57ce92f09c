// Replacement for the photo-filter library, which no registry serves:
// a filter runs its sub-filters in turn on a copy of the photo's pixels.
package com.zomato.photofilters.imageprocessors;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class Filter {
    private final List<SubFilter> subFilters = new ArrayList<>();

    public void addSubFilter(SubFilter subFilter) {
        this.subFilters.add(subFilter);
    }

    /**
     * Returns a filtered copy; the given bitmap stays as it is.
     */
    public Bitmap processFilter(Bitmap bitmap) {
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        for (SubFilter subFilter : this.subFilters) {
            subFilter.process(result);
        }
        return result;
    }
}
