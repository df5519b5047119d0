/*
 * Extends Glide's RequestBuilder so that option, listener and source calls delegate to the
 * superclass and cast the result back to AppRequestBuilder, keeping chained calls on this type.
 * AppRequestManager.a creates instances with the four-argument constructor. The apply* methods
 * invoke the same superclass setters as their matching overrides but return nothing, dropping the
 * builder that comes back. Each cast works only when the superclass returns an AppRequestBuilder,
 * such as this instance; any other type throws ClassCastException.
 */
package app.resources18;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import app.ui2.ImageLoadListener;

/**
 * Request builder for this application.
 *
 * @see com.bumptech.glide.RequestBuilder
 * @see AppRequestOptions
 */
public final class AppRequestBuilder<TranscodeType>
        extends RequestBuilder {

    // Not usable; construction always fails.
    public AppRequestBuilder() {
        super(null, null, null, null);
        throw null;
    }

    /**
     * AppRequestManager.a passes its glide field, itself, the requested resource class and its
     * context here.
     */
    public AppRequestBuilder(Glide glide, RequestManager reqMan, Class c, Context context) {
        super(glide, reqMan, c, context);
    }

    @CheckResult
    @NonNull
    public void
    copyDefault() {
        // super.d runs the superclass d directly and skips the d override below; the cast still
        // executes, and then the builder is discarded.
        AppRequestBuilder<TranscodeType> builder = (AppRequestBuilder<TranscodeType>) super.d();
    }

    @CheckResult
    @NonNull
    public void
    applyDiskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        // Makes the same call as diskCacheStrategy below without going through that override; the
        // cast can throw even though its result is unused.
        AppRequestBuilder<TranscodeType> builder = (AppRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @CheckResult
    @NonNull
    public void
    applyOverride(int width, int height) {
        // Width and height pass to the superclass untouched; nothing here checks for zero or
        // negative sizes.
        AppRequestBuilder<TranscodeType> builder = (AppRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @CheckResult
    @NonNull
    public void
    applyDrawable(@Nullable Drawable drawable) {
        AppRequestBuilder<TranscodeType> builder = (AppRequestBuilder<TranscodeType>) super.t(drawable);
    }

    @CheckResult
    @NonNull
    public void
    applySizeMultiplier(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        // FloatRange only marks 0 to 1 for lint tools; a value such as 1.5 still reaches the
        // superclass unchanged.
        AppRequestBuilder<TranscodeType> builder = (AppRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    public void
    applyFlag(boolean flag) {
        // The superclass B decides what the flag does; this wrapper only forwards it and drops the
        // returned builder.
        AppRequestBuilder<TranscodeType> builder = (AppRequestBuilder<TranscodeType>) super.B(flag);
    }

    @CheckResult
    @NonNull
    public void
    applyTransition(@NonNull DrawableTransitionOptions options) {
        // Uses the raw type instead of AppRequestBuilder<TranscodeType>; generics are erased, so
        // the runtime cast check is the same as in the other apply methods.
        AppRequestBuilder builder = (AppRequestBuilder) super.Y(options);
    }

    @CheckResult
    @NonNull
    @Override
    public RequestBuilder
    L_2(@NonNull BaseRequestOptions requestOptions) {
        // Delegates to the superclass L_2 and narrows its RequestBuilder result to this subclass.
        return (AppRequestBuilder<TranscodeType>) super.L_2(requestOptions);
    }

    @CheckResult
    @Override @NonNull
    public BaseRequestOptions
    apply(@NonNull BaseRequestOptions requestOptions) {
        // Routes through super.L_2 rather than a superclass apply, so apply and L_2 share one
        // merge path and one cast.
        return (AppRequestBuilder<TranscodeType>) super.L_2(requestOptions);
    }

    @CheckResult
    @Override @NonNull
    public BaseRequestOptions
    sizeMultiplier(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        return (AppRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    @CheckResult
    @Override @NonNull
    public BaseRequestOptions
    B(boolean flag) {
        return (AppRequestBuilder<TranscodeType>) super.B(flag);

    }

    @CheckResult @Override @NonNull
    public RequestBuilder
    Y(@NonNull DrawableTransitionOptions options) {
        // Transition options go through the superclass Y; applyTransition above reaches the same
        // call.
        return (AppRequestBuilder<TranscodeType>) super.Y(options);
    }

    @CheckResult @Override @NonNull
    public RequestBuilder
    X(@Nullable RequestBuilder request) {
        return (AppRequestBuilder<TranscodeType>) super.X(request);
    }

    @CheckResult  @Override @NonNull
    public BaseRequestOptions
    decode(@NonNull Class c) {
        return (AppRequestBuilder<TranscodeType>) super.decode(c);
    }

    @CheckResult
    @Override @NonNull
    public BaseRequestOptions
    set(@NonNull Option option, @NonNull Object value) {
        return (AppRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @CheckResult
    @Override @NonNull
    public BaseRequestOptions
    diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (AppRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @CheckResult @Override @NonNull
    public BaseRequestOptions
    downsample(@NonNull DownsampleStrategy strat) {
        return (AppRequestBuilder<TranscodeType>) super.downsample(strat);
    }

    @CheckResult @Override @NonNull
    public BaseRequestOptions
    t(@Nullable Drawable val) {
        return (AppRequestBuilder<TranscodeType>) super.t(val);
    }

    @CheckResult  @Override @NonNull
    public BaseRequestOptions
    s(@DrawableRes int resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.s(resourceId);
    }

    @CheckResult @Override @NonNull
    public BaseRequestOptions
    i(@DrawableRes int resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.i(resourceId);
    }

    @CheckResult @Override @NonNull
    public BaseRequestOptions
    j(@Nullable Drawable drawable) {
        return (AppRequestBuilder<TranscodeType>) super.j(drawable);
    }

    @CheckResult @Override @NonNull
    public BaseRequestOptions
    theme(@Nullable Resources.Theme theme) {
        return (AppRequestBuilder<TranscodeType>) super.theme(theme);
    }

    @CheckResult @NonNull @Override
    public BaseRequestOptions
    override(int width, int height) {
        return (AppRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @CheckResult @Override @NonNull
    public BaseRequestOptions
    u() {
        return (AppRequestBuilder<TranscodeType>) super.u();
    }

    @CheckResult @Override @NonNull
    public BaseRequestOptions
    signature(@NonNull Key signature) {
        return (AppRequestBuilder<TranscodeType>) super.signature(signature);
    }

    @CheckResult
    @Override @NonNull
    public BaseRequestOptions
    E(@NonNull Transformation transformation) {
        // Calls transform(transformation, true) instead of super.E; because the call is not
        // qualified with super, any override of transform would be used.
        return (AppRequestBuilder<TranscodeType>) transform(transformation, true);
    }

    @CheckResult @Override @NonNull
    public BaseRequestOptions
    o() {
        return (AppRequestBuilder<TranscodeType>) super.o();
    }

    @CheckResult
    @Override @NonNull
    public BaseRequestOptions p() {
        return (AppRequestBuilder<TranscodeType>) super.p();
    }

    @CheckResult
    @Override @NonNull
    public BaseRequestOptions n() {
        return (AppRequestBuilder<TranscodeType>) super.n();
    }

    @CheckResult
    @Override @NonNull
    public BaseRequestOptions d() {
        return (AppRequestBuilder<TranscodeType>) super.d();
    }

    @Override @NonNull
    public BaseRequestOptions m() {
        I = true;
        return this;
    }

    @CheckResult  @Override @NonNull
    public BaseRequestOptions
    J() {
        return (AppRequestBuilder<TranscodeType>) super.J();
    }

    @CheckResult  @Override @NonNull
    public RequestBuilder
    Q(@Nullable ImageLoadListener listener) {
        // Takes the app's own ImageLoadListener type; registration itself happens in the
        // superclass Q.
        return (AppRequestBuilder<TranscodeType>) super.Q(listener);
    }

    @CheckResult @Override @NonNull
    public RequestBuilder
    K(@Nullable RequestListener listener) {
        return (AppRequestBuilder<TranscodeType>) super.K(listener);
    }

    @CheckResult @Override  @NonNull
    public RequestBuilder load(@Nullable Uri uri) {
        return (AppRequestBuilder<TranscodeType>) super.load(uri);
    }

    @CheckResult @Override  @NonNull
    public RequestBuilder load(@Nullable Bitmap bitmap) {
        return (AppRequestBuilder<TranscodeType>) super.load(bitmap);
    }

    @CheckResult @Override @NonNull
    public RequestBuilder S(@Nullable Drawable drawable) {
        return (AppRequestBuilder<TranscodeType>) super.S(drawable);
    }

    @CheckResult @Override  @NonNull
    public RequestBuilder load(@Nullable String uri) {
        // Sends the string through W, as U does with any object, instead of through the superclass
        // load(String).
        return (AppRequestBuilder<TranscodeType>) W(uri);
    }

    @CheckResult @Override @NonNull
    public RequestBuilder U(@Nullable Object o) {
        // Accepts any model object and, like load(String), routes it through W.
        return (AppRequestBuilder<TranscodeType>) W(o);
    }

    @CheckResult
    @Override
    public RequestBuilder N_2() {
        return (AppRequestBuilder<TranscodeType>) super.N_2();
    }

    @CheckResult
    @Override
    public BaseRequestOptions e_5() {
        // Returns super.N_2, as N_2 and clone do, so all three reach the same result through one
        // path.
        return (AppRequestBuilder<TranscodeType>) super.N_2();
    }

    @SuppressWarnings("MethodDoesntCallSuperMethod")
    @CheckResult
    @Override
    public final Object clone() throws CloneNotSupportedException {
        // The suppression covers the missing super.clone call, since the result comes from
        // super.N_2; CloneNotSupportedException is declared but nothing here throws it.
        return (AppRequestBuilder<TranscodeType>) super.N_2();
    }
}
