package tracking

import android.app.Application
import io.reactivex.Completable

/** An analytics sink: started with the application, cleared on logout. */
interface Tracker {
    fun init(app: Application)

    fun clear(): Completable
}
