/*
 * Pairs two TextViews from one layout and treats the first one as the root view.
 */
package viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding implements ViewBinding {

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    /**
     * Swapping the two TextView arguments compiles, and it also changes which view getRoot
     * returns.
     */
    public TwoTextBinding(
            @NonNull TextView firstText,
            @NonNull TextView secondText
    ) {
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return firstText;
    }
}
