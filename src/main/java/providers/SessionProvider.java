package providers;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

/**
 * Supplies Completable for a request string and an Observable for the session.
 */
public interface SessionProvider {
    Completable getRequest(String request);
    Observable<List<String>> getSession();
}
