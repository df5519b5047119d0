/*
 * Overrides the base strategy's default with a smaller fixed size converted to pixels on each
 * call, whatever the items.
 */
package app.priority;

import app.decor.BindingItem;

import app.ui2.ResourceUtils;

/**
 * Strategy that always returns 20dp.
 */
public final class LowPriorityStrategy extends PriorityStrategy {

    @Override
    public int comparePriority(final BindingItem leftItem, final BindingItem rightItem) {
        return ResourceUtils.dpToPx(20);
    }
}
