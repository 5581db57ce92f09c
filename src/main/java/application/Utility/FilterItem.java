package application.Utility;

import com.zomato.photofilters.imageprocessors.Filter;

/**
 * One preset of the effects strip.
 */
public class FilterItem {
    public final Filter filter;

    public FilterItem(Filter filter) {
        this.filter = filter;
    }
}
