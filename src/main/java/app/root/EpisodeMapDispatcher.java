/*
 * Lets one function target serve as a qq.g_2 across sixteen branches: every branch makes the same
 * call with target and obj, so kind alone decides which run-time type check is applied before the
 * value is returned as Object.
 */
package app.root;

import dk.fensanix.feature_podcast_core.domain.entity.PodcastEpisode;

import io.reactivex.z_2;

// Invokes the wrapped function and casts its result to the type expected at the call site selected by kind.
public final class EpisodeMapDispatcher implements qq.g_2 {

    /**
     * Final, so an instance never switches cast; 0 to 14 select a case, and any other value,
     * negative included, falls to the VideoSeries cast.
     */
    public final int kind;
    public final fs.l_2 target;


    @Override
    public final Object apply(Object obj) {
        // Casts are checked at run time: a result of another type makes apply throw
        // ClassCastException, while null passes any cast and is returned as is.
        switch (kind) {
            case 0:
                return (app.util3.Result) androidx.activity.result.c.b(target, "$tmp0", obj, "p0", obj);
            case 1:
                return (article.model.PrinoLin) androidx.activity.result.c.b(target, "$tmp0", obj, "p0", obj);
            case 2:
            return (mapping.MappedValue) androidx.activity.result.c.b(target, "$tmp0", obj, "p0", obj);
            case 3:
                return (collection.model.HistoryPage) androidx.activity.result.c.b(target, "$tmp0", obj, "p0", obj);
            // Kinds 4 and 7 both cast to io.reactivex.f, and kinds 5, 9 and 10 to z_2, so within
            // each group they behave the same.
            case 4:
                return (io.reactivex.f) androidx.activity.result.c.b(target, "$tmp0", obj, "p0", obj);
            case 5:
                return (z_2) androidx.activity.result.c.b(target, "$tmp0", obj, "p0", obj);
            case 6:
                return (app.util3.Resource) androidx.activity.result.c.b(target, "$tmp0", obj, "p0", obj);
            case 7:
                return (io.reactivex.f) androidx.activity.result.c.b(target, "$tmp0", obj, "p0", obj);
            case 8:
                return (podcast.model.AudioControlButtonState) androidx.activity.result.c.b(target, "$tmp0", obj, "p0", obj);
            case 9:
                return (z_2) androidx.activity.result.c.b(target, "$tmp0", obj, "p0", obj);
            case 10:
                return (z_2) androidx.activity.result.c.b(target, "$tmp0", obj, "p0", obj);
            // The Boolean stays boxed, since apply returns Object.
            case 11:
                return (Boolean) androidx.activity.result.c.b(target, "$tmp0", obj, "p0", obj);
            case 12:
                return (rr.l_2) androidx.activity.result.c.b(target, "$tmp0", obj, "p0", obj);
            case 13:
                return (PodcastEpisode) androidx.activity.result.c.b(target, "$tmp0", obj, "p0", obj);
            case 14:
                return (app.paywall.model.RestoreResult) androidx.activity.result.c.b(target, "$tmp0", obj, "p0", obj);
            default:
                return (video.VideoSeries) androidx.activity.result.c.b(target, "$tmp0", obj, "p0", obj);
        }
    }

    /**
     * Takes target first and kind second, the reverse of the field order.
     */
    public EpisodeMapDispatcher(fs.l_2 target, int kind) {
        this.kind = kind;

        this.target = target;
    }
}
