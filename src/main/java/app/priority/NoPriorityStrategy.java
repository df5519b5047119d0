/*
 * Overrides the base default with zero, so neither item, null or not, affects the result.
 */
package app.priority;

import app.decor.BindingItem;

/**
 * Strategy that always returns 0.
 */
public final class NoPriorityStrategy extends PriorityStrategy {

    @Override
    public int comparePriority(final BindingItem leftItem, final BindingItem rightItem) {
        return 0;
    }
}
