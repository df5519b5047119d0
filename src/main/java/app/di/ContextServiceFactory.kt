package app.di

import android.content.Context
import evtaren.MagazineStore

/**
 * Creates the magazine store singleton from the scope's [Context].
 */
object ContextServiceFactory : (iw.b_2, fw.a_2) -> MagazineStore {
    /**
     * The second parameter is not used; only a Context binding is needed.
     */
    override fun invoke(
        single: iw.b_2,
        it: fw.a_2,
    ): MagazineStore {
        return MagazineStore(single.a(null, Context::class, null))
    }
}
