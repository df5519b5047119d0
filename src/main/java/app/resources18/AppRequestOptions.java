package app.resources18;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request options for this application.
 *
 * @see com.bumptech.glide.request.RequestOptions
 */
public final class AppRequestOptions extends RequestOptions {

    @CheckResult
    @NonNull
    public AppRequestOptions applyOptions(@NonNull BaseRequestOptions<?> other) {
        // Copies settings from other onto this instance through super.apply; when
        // AppRequestManager.i calls it on a fresh instance, the result carries other's settings as
        // an AppRequestOptions.
        return (AppRequestOptions) super.apply(other);
    }

    @CheckResult
    @Override @NonNull
    public BaseRequestOptions
    sizeMultiplier(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        // As with every cast in this class, a superclass result that is not an AppRequestOptions
        // throws ClassCastException; returning this instance passes.
        return (AppRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @CheckResult @Override @NonNull
    public BaseRequestOptions B(boolean flag) {
        return (AppRequestOptions) super.B(flag);
    }

    @CheckResult @Override @NonNull
    public BaseRequestOptions apply(@NonNull BaseRequestOptions newBaseOpts) {
        // Makes the same superclass call as applyOptions but keeps the wider return type that the
        // override requires.
        return (AppRequestOptions) super.apply(newBaseOpts);
    }

    @CheckResult @Override @NonNull
    public BaseRequestOptions set(@NonNull Option opt, @NonNull Object value) {
        return (AppRequestOptions) super.set(opt, value);
    }

    @CheckResult @Override @NonNull
    public BaseRequestOptions decode(@NonNull Class c) {
        return (AppRequestOptions) super.decode(c);
    }

    @CheckResult
    @Override @NonNull
    public BaseRequestOptions
    diskCacheStrategy(@NonNull DiskCacheStrategy strat) {
        return (AppRequestOptions) super.diskCacheStrategy(strat);
    }

    @CheckResult
    @Override @NonNull
    public BaseRequestOptions
    downsample(@NonNull DownsampleStrategy downsStrat) {
        return (AppRequestOptions) super.downsample(downsStrat);
    }

    @CheckResult
    @Override @NonNull
    public BaseRequestOptions i(@DrawableRes int resId) {
        return (AppRequestOptions) super.i(resId);
    }

    @CheckResult
    @Override @NonNull
    public BaseRequestOptions j(@Nullable Drawable drawable) {
        return (AppRequestOptions) super.j(drawable);
    }

    @CheckResult @Override @NonNull
    public BaseRequestOptions s(@DrawableRes int resourceId) {
        return (AppRequestOptions) super.s(resourceId);
    }

    @CheckResult @Override @NonNull
    public BaseRequestOptions t(@Nullable Drawable drawable) {
        return (AppRequestOptions) super.t(drawable);
    }

    @CheckResult @Override @NonNull
    public BaseRequestOptions theme(@Nullable Resources.Theme theme) {
        return (AppRequestOptions) super.theme(theme);
    }

    @CheckResult @Override @NonNull
    public BaseRequestOptions override(int width, int height) {
        return (AppRequestOptions) super.override(width, height);
    }

    @CheckResult @Override @NonNull
    public BaseRequestOptions u() {
        return (AppRequestOptions) super.u();
    }

    @CheckResult @Override @NonNull
    public BaseRequestOptions signature(@NonNull Key sig) {
        return (AppRequestOptions) super.signature(sig);
    }

    @Override
    @CheckResult
    public Object clone() throws CloneNotSupportedException {
        // Delegates to super.e_5, skipping this class's own e_5 override, and narrows the result;
        // CloneNotSupportedException is declared but nothing here throws it.
        return (AppRequestOptions) super.e_5();
    }

    @Override
    @CheckResult
    public BaseRequestOptions e_5() {
        return (AppRequestOptions) super.e_5();
    }

    @CheckResult @Override @NonNull
    public BaseRequestOptions
    E(@NonNull Transformation transform) {
        // Calls transform(transform, true) rather than super.E, the same route AppRequestBuilder.E
        // takes; because the call is unqualified, it would reach any override of transform.
        return (AppRequestOptions) transform(transform, true);
    }

    /**
     * SafeVarargs on an instance method requires it to be final or private, so this method is
     * final; the suppressions cover passing the raw Transformation array on.
     */
    @SafeVarargs
    @CheckResult @SuppressWarnings({"varargs", "rawtypes", "unchecked"})
    @Override @NonNull
    public final BaseRequestOptions
    I(@NonNull Transformation... transformations) {
        return (AppRequestOptions) super.I(transformations);
    }

    @CheckResult
    @Override @NonNull
    public BaseRequestOptions J() {
        return (AppRequestOptions) super.J();
    }

    @CheckResult @Override @NonNull
    public BaseRequestOptions o() {
        return (AppRequestOptions) super.o();
    }

    @CheckResult @Override @NonNull
    public BaseRequestOptions p() {
        return (AppRequestOptions) super.p();
    }

    @CheckResult @Override @NonNull
    public BaseRequestOptions n() {
        return (AppRequestOptions) super.n();
    }

    @Override @NonNull
    public BaseRequestOptions c() {
        // Has no CheckResult, unlike most setters here, yet still returns the narrowed superclass
        // result.
        return (AppRequestOptions) super.c();
    }

    @Override @NonNull
    public BaseRequestOptions m() {
        I = true;
        return this;
    }
}
