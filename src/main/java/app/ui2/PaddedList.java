package app.ui2;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.ArrayList;

@StabilityInferred(parameters = 0)
public final class PaddedList<E> {
    public final boolean hasEdges;
    public final ArrayList items;

    // With more than one element, an extra item is added before and after the list.
    public PaddedList(ArrayList list) {
        boolean padded;
        // With 0 or 1 items the list is copied unchanged and hasEdges is false. Example: 3 items
        // give 5 entries.
        if (list.size() > 1) {
            padded = true;
        } else {
            padded = false;
        }
        this.hasEdges = padded;
        ArrayList arrayList = new ArrayList();
        if (padded) {
            arrayList.add(sr.x_2.z0(list));
        }
        arrayList.addAll(list);
        if (padded) {
            arrayList.add(sr.x_2.q0(list));
        }
        // items is a new list, so later changes to the argument do not affect it.
        this.items = arrayList;
    }
}
