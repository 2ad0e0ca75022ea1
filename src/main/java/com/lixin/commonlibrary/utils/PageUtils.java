package com.lixin.commonlibrary.utils;

/**
 * Page counter of the list screens; pages start at 1.
 */
public class PageUtils {
    private int page = 1;

    public void setFirstPage() {
        page = 1;
    }

    public void nextPage() {
        page++;
    }

    /** Back to the page before, as after a load-more that failed. */
    public void previousPage() {
        page--;
    }

    /** The current page. */
    public int getCurrentPage() {
        return page;
    }
}
