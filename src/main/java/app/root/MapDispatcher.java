/*
 * Lets one function target serve as a qq.g_2 for many call sites: each branch makes the identical
 * call with target and obj, and kind only picks the type the result is cast to before it returns
 * as Object. Kinds 0 to 25 have their own case; anything else reaches the default.
 */
package app.root;

import io.reactivex.z_2;

import java.util.List;

// Invokes the wrapped function and casts its result to the type expected at the call site selected by kind.
public final class MapDispatcher implements qq.g_2 {

    /**
     * Final, so one instance always applies the same cast; a kind that does not match the
     * function's real result type makes every apply fail.
     */
    public final int kind;
    public final fs.l_2 target;


    @Override
    public final Object apply(Object obj) {
        // Each cast is checked at run time: a result of another type throws ClassCastException out
        // of apply, while a null result passes every cast unchanged.
        switch (kind) {
            case 0:
                return (io.reactivex.s_2) androidx.activity.result.c.b(target, "$tmp0", obj, "p0", obj);
            case 1:
                return (io.reactivex.f) androidx.activity.result.c.b(target, "$tmp0", obj, "p0", obj);
            case 2:
                return (details.DetailsHolder) androidx.activity.result.c.b(target, "$tmp0", obj, "p0", obj);
            // List is raw, so only the List type is checked, not its elements; kinds 3, 7, 10 and
            // 12 therefore behave alike.
            case 3:
                return (List) androidx.activity.result.c.b(target, "$tmp0", obj, "p0", obj);
            case 4:
                return (z_2) androidx.activity.result.c.b(target, "$tmp0", obj, "p0", obj);
            case 5:
                return (magazine.model.MagazineSeries) androidx.activity.result.c.b(target, "$tmp0", obj, "p0", obj);
            case 6:
                return (modulepage.ModulePage) androidx.activity.result.c.b(target, "$tmp0", obj, "p0", obj);
            case 7:
                return (List) androidx.activity.result.c.b(target, "$tmp0", obj, "p0", obj);
            case 8:
                return (io.reactivex.s_2) androidx.activity.result.c.b(target, "$tmp0", obj, "p0", obj);
            case 9:
                return (z_2) androidx.activity.result.c.b(target, "$tmp0", obj, "p0", obj);
            case 10:
                return (List) androidx.activity.result.c.b(target, "$tmp0", obj, "p0", obj);
            // Kinds 11 and 18 return the Boolean still boxed, because apply returns Object.
            case 11:
                return (Boolean) androidx.activity.result.c.b(target, "$tmp0", obj, "p0", obj);
            case 12:
                return (List) androidx.activity.result.c.b(target, "$tmp0", obj, "p0", obj);
            case 13:
                return (z_2) androidx.activity.result.c.b(target, "$tmp0", obj, "p0", obj);
            case 14:
                return (z_2) androidx.activity.result.c.b(target, "$tmp0", obj, "p0", obj);
            case 15:
                return (io.reactivex.f) androidx.activity.result.c.b(target, "$tmp0", obj, "p0", obj);
            case 16:
                return (io.reactivex.f) androidx.activity.result.c.b(target, "$tmp0", obj, "p0", obj);
            case 17:
                return (z_2) androidx.activity.result.c.b(target, "$tmp0", obj, "p0", obj);
            case 18:
                return (Boolean) androidx.activity.result.c.b(target, "$tmp0", obj, "p0", obj);
            case 19:
                return (profile.Profile) androidx.activity.result.c.b(target, "$tmp0", obj, "p0", obj);
            case 20:
                return (search.page.SearchResultPage) androidx.activity.result.c.b(target, "$tmp0", obj, "p0", obj);
            case 21:
                return (search.ui2.SearchResultScreenData) androidx.activity.result.c.b(target, "$tmp0", obj, "p0", obj);
            case 22:
                return (app.util3.Resource) androidx.activity.result.c.b(target, "$tmp0", obj, "p0", obj);
            case 23:
                return (app.paywall.model.WebUserSubscriptionDetails) androidx.activity.result.c.b(target, "$tmp0", obj, "p0", obj);
            // Kinds 24 and 25 cast to the same type and so act the same.
            case 24:
                return (video.VideoEpisodeDetails) androidx.activity.result.c.b(target, "$tmp0", obj, "p0", obj);
            case 25:
                return (video.VideoEpisodeDetails) androidx.activity.result.c.b(target, "$tmp0", obj, "p0", obj);
            // Any kind above 25 or below 0 ends here, so an unexpected kind fails only if the
            // result is not a Series.
            default:
                return (app.binding2.Series) androidx.activity.result.c.b(target, "$tmp0", obj, "p0", obj);
        }
    }

    /**
     * Takes target first and kind second, the reverse of the field order.
     */
    public MapDispatcher(fs.l_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
