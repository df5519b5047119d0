/*
 * Extends Glide's RequestManager so that the builders it hands out are AppRequestBuilder instances
 * and the default options stored through i are AppRequestOptions. The a method creates each
 * builder, while c, b, f, load and asBitmap narrow the superclass results to the app types.
 */
package app.resources18;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * App request manager.
 *
 * @see RequestManager
 */
public final class AppRequestManager extends RequestManager {

    public AppRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
            @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public void i(@NonNull RequestOptions options) {
        // Options already of the app type pass straight through; any others are copied onto a new
        // AppRequestOptions by applyOptions, so the superclass always receives the app subclass.
        if (options instanceof AppRequestOptions) {
            super.i(options);
        } else {
            super.i(
                    new AppRequestOptions().applyOptions(options));
        }

    }

    @CheckResult
    @NonNull
    public AppRequestBuilder<Bitmap> asBitmap() {
        // Calls super.b, not the b override below; the Bitmap type argument is only a compile-time
        // label on the same object.
        return (AppRequestBuilder<Bitmap>) super.b();
    }

    @CheckResult
    @Override @NonNull
    public RequestBuilder b() {
        return (AppRequestBuilder) super.b();
    }

    @CheckResult
    @Override @NonNull
    public RequestBuilder c() {
        // Calls a directly with Drawable.class, so the builder comes from the a override below.
        return (AppRequestBuilder<Drawable>) a(Drawable.class);
    }

    @CheckResult @Override @NonNull
    public RequestBuilder load(@Nullable Uri uri) {
        return (AppRequestBuilder<Drawable>) super.load(uri);
    }

    @CheckResult
    @Override @NonNull
    public RequestBuilder f(@Nullable Object o) {
        return (AppRequestBuilder<Drawable>) super.f(o);
    }

    @CheckResult @Override @NonNull
    public RequestBuilder a(@NonNull Class c) {
        return new AppRequestBuilder<>(this.glide, this, c, this.context);
    }
}
