/*
 * Pairs two TextViews from one layout and uses the first label itself as the root view.
 */
package viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LabelPairBinding implements ViewBinding {

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView secondLabel;

    /**
     * Both parameters are TextViews, so only the argument order separates the root label from the
     * second one.
     */
    public LabelPairBinding(
            @NonNull TextView firstLabel,
            @NonNull TextView secondLabel
    ) {
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return firstLabel;
    }
}
