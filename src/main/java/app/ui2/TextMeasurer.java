/*
 * Measures how tall some text would be at a given width by configuring one shared off-screen
 * AppCompatTextView and running a measure pass on it. Two entry points take either a raw size and
 * typeface or a text appearance resource, use defaultMask bits to swap arguments for defaults, and
 * then call measureTextHeight. All work runs under the TextMeasurer class lock, because every call
 * changes the same view's padding, text and style.
 */
package app.ui2;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public final class TextMeasurer {
    /**
     * One view is created when the class loads, from the ResourceUtils context, and is reused for
     * every measurement.
     */
    public static final SharedView sharedView = new SharedView();

    public static final class SharedView {
        public final AppCompatTextView view;

        public SharedView() {
            AppCompatTextView appCompatTextView = new AppCompatTextView(ResourceUtils.INSTANCE.getContext());
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height.
            appCompatTextView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
            this.view = appCompatTextView;
        }
    }

    // Bits in defaultMask select the default value instead of the given argument.
    public static int measureHeight(String text, float textSize, int width, int maxLines, Typeface typeface, float lineSpacing, int defaultMask) {
        // Bit 4 picks unit 2 (TypedValue.COMPLEX_UNIT_SP); otherwise the unit is 0
        // (COMPLEX_UNIT_PX). The textSize argument is used either way. For example, a mask of 20
        // (4+16) measures in sp with no line limit.
        int sizeUnit = (defaultMask & 4) != 0 ? 2 : 0;
        // Bit 16 removes the line limit by using Integer.MAX_VALUE.
        int lines = (defaultMask & 16) != 0 ? Integer.MAX_VALUE : maxLines;
        // Bit 32 uses Typeface.DEFAULT in place of the typeface argument.
        Typeface face = (defaultMask & 32) != 0 ? Typeface.DEFAULT : typeface;
        // Bit 2048 sets the extra line spacing to zero.
        float spacing = (defaultMask & 2048) != 0 ? 0.0f : lineSpacing;
        int height;
        // measureTextHeight is also synchronized on the class; Java locks are reentrant, so taking
        // the lock here does not deadlock.
        synchronized (TextMeasurer.class) {
            height = measureTextHeight(text, new TextStyle2.New(textSize, sizeUnit, face, lines, false, spacing), width, 0, 0, 0, 0);
        }
        return height;
    }

    // Bits in defaultMask select the default value instead of the given argument.
    public static int measureHeightWithPadding(String text, int appearance, int width, int maxLines, float lineSpacing, int top, int bottom, int left, int right, int defaultMask) {
        // Bits 8 and 16 work like bits 16 and 2048 of measureHeight: no line limit, and zero extra
        // spacing.
        int lines = (defaultMask & 8) != 0 ? Integer.MAX_VALUE : maxLines;
        float spacing = (defaultMask & 16) != 0 ? 0.0f : lineSpacing;
        // Bits 64, 128, 256 and 512 zero the top, bottom, left and right padding; for example a
        // mask of 192 zeroes top and bottom and keeps left and right.
        int topPadding = (defaultMask & 64) != 0 ? 0 : top;
        int bottomPadding = (defaultMask & 128) != 0 ? 0 : bottom;
        int leftPadding = (defaultMask & 256) != 0 ? 0 : left;
        int rightPadding = (defaultMask & 512) != 0 ? 0 : right;
        int height;
        synchronized (TextMeasurer.class) {
            height = measureTextHeight(text, new TextStyle2.Resource(appearance, lines, false, spacing), width, topPadding, bottomPadding, leftPadding, rightPadding);
        }
        return height;
    }

    /**
     * Sets every property that a previous call could have changed before measuring, so values do
     * not carry over from one call to the next.
     */
    public static final synchronized int measureTextHeight(String text, TextStyle2 style, int width, int top, int bottom, int left, int right) {
        AppCompatTextView view;
        SharedView holder = sharedView;
        synchronized (holder) {
            view = holder.view;
        }
        // The arguments arrive as top, bottom, left, right but setPadding takes left, top, right,
        // bottom, which is why they are reordered here.
        view.setPadding(left, top, right, bottom);
        view.setText(text, TextView.BufferType.SPANNABLE);
        view.setIncludeFontPadding(style.isIncludeFontPadding());
        // The extra spacing is added to each line, and the multiplier 1.0 keeps the normal line
        // height.
        view.setLineSpacing(style.getExtraLineSpacing(), 1.0f);
        view.setMaxLines(style.getMaxLines());
        // An appearance resource sets the text size and typeface; a New style sets both directly,
        // using the chosen size unit.
        if (style instanceof TextStyle2.Resource) {
            view.setTextAppearance(((TextStyle2.Resource) style).getAppearance());
        } else if (style instanceof TextStyle2.New) {
            view.setTypeface(((TextStyle2.New) style).getTypeface());
            view.setTextSize(((TextStyle2.New) style).getTextSizeUnit(), ((TextStyle2.New) style).getTextSize());
        }
        // 1073741824 is MeasureSpec.EXACTLY, which fixes the width, and 0 is UNSPECIFIED, so the
        // height is the text's natural height up to maxLines, plus padding.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, 1073741824), View.MeasureSpec.makeMeasureSpec(0, 0));
        return view.getMeasuredHeight();
    }
}
