package app.priority;

import app.decor.BindingItem;

import app.ui2.ResourceUtils;

/**
 * Strategy that returns a pixel size for a pair of adjacent items; 32dp by default.
 */
public class PriorityStrategy {

    /**
     * Computed once at class initialisation and shared by every strategy.
     */
    public static final int DEFAULT_PRIORITY = ResourceUtils.dpToPx(32);

    public int comparePriority(final BindingItem leftItem, final BindingItem rightItem) {
        return DEFAULT_PRIORITY;
    }
}
