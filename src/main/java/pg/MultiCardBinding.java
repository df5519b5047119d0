/*
 * Exposes a ConstraintLayout holding three MaterialCardView cards and three text views, label,
 * titleText and detailText, each stored in a final field by the constructor. getRoot returns the
 * layout so that it can be added to a parent.
 */
package pg;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class MultiCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView firstCard;

    @NonNull
    public final MaterialCardView secondCard;

    @NonNull
    public final TextView label;

    @NonNull
    public final MaterialCardView thirdCard;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView detailText;

    /**
     * The arguments are positional: the three cards share one type and the three texts another, so
     * the order firstCard, secondCard, label, thirdCard, titleText, detailText has to be kept by
     * hand.
     */
    public MultiCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialCardView firstCard,
            @NonNull MaterialCardView secondCard,
            @NonNull TextView label,
            @NonNull MaterialCardView thirdCard,
            @NonNull TextView titleText,
            @NonNull TextView detailText) {
        this.rootView = rootView;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.label = label;
        this.thirdCard = thirdCard;
        this.titleText = titleText;
        this.detailText = detailText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
