/*
 * Holds typed references for a profile screen rooted at a ContentContainerView: four
 * ContentItemButtons, two images, a MaterialButton, a RegularBanner, a HorizontalScrollView, two
 * texts and five nested ImageTextBinding rows. Each row is its own binding with an image and a
 * text. getRoot returns the ContentContainerView, while each row exposes its own root through
 * ImageTextBinding.getRoot.
 */
package bindings.profile;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import dk.fensanix.core_ui.view.ContentItemButton;
import dk.fensanix.core_ui.view.RegularBanner;
import dk.fensanix.core_ui.view.content_container_view.ContentContainerView;

public final class BannerScrollBinding implements ViewBinding {
    @NonNull
    public final ContentContainerView contentContainer;
    @NonNull
    public final ContentItemButton buttonOne;
    @NonNull
    public final ContentItemButton buttonTwo;
    @NonNull
    public final ContentItemButton buttonThree;
    @NonNull
    public final ContentItemButton buttonFour;
    @NonNull
    public final ImageView imageOne;
    @NonNull
    public final ImageView imageTwo;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final RegularBanner banner;
    /**
     * Rows are held as bindings, not views, so their children are reached as rowOne.imageView and
     * rowOne.textView. ImageTextBinding.bind builds one from a view and throws if either child is
     * missing.
     */
    @NonNull
    public final ImageTextBinding rowOne;
    @NonNull
    public final ImageTextBinding rowTwo;
    @NonNull
    public final ImageTextBinding rowThree;
    @NonNull
    public final ImageTextBinding rowFour;
    @NonNull
    public final HorizontalScrollView scrollView;
    @NonNull
    public final ImageTextBinding rowFive;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textTwo;

    /**
     * Seventeen arguments map one to one onto the fields in declaration order. The four
     * ContentItemButtons, the two ImageViews, the two TextViews and the five ImageTextBindings
     * share types, with the fifth row coming after scrollView, so positions within each group must
     * match the intended fields.
     */
    public BannerScrollBinding(
            @NonNull ContentContainerView contentContainer,
            @NonNull ContentItemButton buttonOne,
            @NonNull ContentItemButton buttonTwo,
            @NonNull ContentItemButton buttonThree,
            @NonNull ContentItemButton buttonFour,
            @NonNull ImageView imageOne,
            @NonNull ImageView imageTwo,
            @NonNull MaterialButton actionButton,
            @NonNull RegularBanner banner,
            @NonNull ImageTextBinding rowOne,
            @NonNull ImageTextBinding rowTwo,
            @NonNull ImageTextBinding rowThree,
            @NonNull ImageTextBinding rowFour,
            @NonNull HorizontalScrollView scrollView,
            @NonNull ImageTextBinding rowFive,
            @NonNull TextView textOne,
            @NonNull TextView textTwo) {
        this.contentContainer = contentContainer;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.buttonFour = buttonFour;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.actionButton = actionButton;
        this.banner = banner;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.scrollView = scrollView;
        this.rowFive = rowFive;
        this.textOne = textOne;
        this.textTwo = textTwo;
    }

    @Override
    @NonNull
    public View getRoot() {
        return contentContainer;
    }

}
