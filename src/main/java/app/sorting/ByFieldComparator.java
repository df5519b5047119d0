/*
 * Orders elements by getOrder after casting both to SortableSection, delegating the comparison to
 * l_2.c.
 */
package app.sorting;

import java.util.Comparator;

import m0.l_2;

public final class ByFieldComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return l_2.c(((SortableSection) first).getOrder(), ((SortableSection) second).getOrder());
    }
}
