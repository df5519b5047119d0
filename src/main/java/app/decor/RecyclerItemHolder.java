/*
 * A plain RecyclerView.ViewHolder that only wraps the item view it is given, with no extra fields
 * or binding logic.
 */
package app.decor;

import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.RecyclerView;

@StabilityInferred(parameters = 1)
public final class RecyclerItemHolder extends RecyclerView.ViewHolder {

    public RecyclerItemHolder(final View itemView) {
        super(itemView);
    }
}
