package app.gallery;

import androidx.viewpager2.widget.ViewPager2;

public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final GalleryViewModel model;

    public PageChangeListener(GalleryViewModel model) {
        this.model = model;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The swipe fraction is the pixel offset divided by the page width. Past 0.5, the title and
        // label switch to the next page. With a page width of 1000 and an offset of 300, the fraction is
        // 0.3.
        float fraction = positionOffset;
        int page = fraction > 0.5f ? position + 1 : position;
        this.model.getSelectedTitle().setValue(this.model.getGallery().getItems().get(page).getTitle());
        this.model.getSelectedPageLabel().setValue(this.model.formatPageLabel(page));
        // Fade out during the first quarter of a swipe and back in during the last quarter
        if(fraction <= 0.25f) {
            // A fraction of 0.1 gives a scale of 0.6, and 0 gives 1.
            this.model.getZoomScale().setValue(1f - fraction / 0.25f);
            return;
        }
        if(fraction >= 0.75f) {
            // A fraction of 0.9 gives a scale of 0.6, rising to 1 as the fraction reaches 1.
            this.model.getZoomScale().setValue((fraction - 0.75f) / 0.25f);
        }
        else {
            this.model.getZoomScale().setValue(0f);
        }
    }

    @Override
    public final void onPageSelected(int position) {
        this.model.getSelectedPosition().onNext(position);
    }
}
