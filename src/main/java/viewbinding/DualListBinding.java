/*
 * Keeps references to two RecyclerViews from one layout, and the first one also serves as the
 * binding's root view.
 */
package viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DualListBinding implements ViewBinding {

    @NonNull
    public final RecyclerView firstList;

    @NonNull
    public final RecyclerView secondList;

    /**
     * Both arguments are RecyclerViews, so their order alone decides which one getRoot returns.
     */
    public DualListBinding(
            @NonNull RecyclerView firstList,
            @NonNull RecyclerView secondList
    ) {
        this.firstList = firstList;
        this.secondList = secondList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return firstList;
    }
}
