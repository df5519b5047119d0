/*
 * Starts an image load into an ImageView using a loader and a request builder obtained from the
 * view's context, and does nothing when that context is not valid. With an empty URL and a
 * placeholder, only the placeholder is set. Otherwise it requests the URL with the placeholder,
 * optional crossfade and an ImageRequestListener that forwards the start and success callbacks.
 */
package app.image;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import app.ui2.ColorMath;

import coil.target.ImageViewTarget;

import app.functions.l_2;

public final class ImageLoader {

    public static void loadInto(ImageView view, String url, BitmapDrawable placeholderImage, boolean crossFadeEnabled, l_2 success, fs.a_2 start) {
        if (ColorMath.isContextValid(view.getContext())) {
            // Without a URL only the placeholder is shown, without crossfade or listener.
            if (url == null || url.length() == 0) {
                // An empty or null URL with a null placeholder falls through to the full request
                // below, which then carries that empty or null URL.
                if (placeholderImage != null) {
                    g.g_2 imageLoader = g.a_2.a(view.getContext());
                    s.g_2.a_2 builder = new s.g_2.a_2(view.getContext());
                    builder.c_3 = null;
                    builder.d = new ImageViewTarget(view);
                    builder.M = null;
                    builder.N = null;
                    builder.O = null;
                    builder.E = placeholderImage;
                    builder.D = 0;
                    imageLoader.b(builder.a());
                    return;
                }
            }
            g.g_2 imageLoader = g.a_2.a(view.getContext());
            s.g_2.a_2 builder2 = new s.g_2.a_2(view.getContext());
            builder2.c_3 = url;
            builder2.d = new ImageViewTarget(view);
            builder2.M = null;
            builder2.N = null;
            builder2.O = null;
            builder2.E = placeholderImage;
            builder2.D = 0;
            builder2.b(crossFadeEnabled);
            // start and success may be null; the listener checks each one before invoking it.
            builder2.e = new ImageRequestListener(start, success);
            imageLoader.b(builder2.a());
        }
    }
}
