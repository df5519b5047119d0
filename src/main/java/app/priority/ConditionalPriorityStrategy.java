package app.priority;

import app.article2.ContentItem2;

import app.decor.BindingItem;

import app.ui2.ResourceUtils;

/**
 * Strategy that returns 8dp when the second item holds text, else the default.
 */
public final class ConditionalPriorityStrategy extends PriorityStrategy {

    @Override
    public int comparePriority(final BindingItem leftItem, final BindingItem rightItem) {
        // Only the right item decides. The left is ignored, and a null right item gives the
        // default.
        if (rightItem != null && rightItem.getValue() instanceof ContentItem2.HtmlText) {
            return ResourceUtils.dpToPx(8);
        }
        return DEFAULT_PRIORITY;
    }
}
