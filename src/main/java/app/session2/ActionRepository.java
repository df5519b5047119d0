/*
 * Serves actionsFor by passing the id straight to the injected ActionDataSource's getAction, with
 * no caching or change to the returned Single.
 */
package app.session2;

import actions.ActionDataSource;
import actions.ActionProvider;

import androidx.compose.runtime.internal.StabilityInferred;

import dk.fensanix.shared_entities.domain.Action;

import io.reactivex.Single;

@StabilityInferred(parameters = 0)
public final class ActionRepository implements ActionProvider {
    public final ActionDataSource source;

    public ActionRepository(ActionDataSource source) {
        this.source = source;
    }

    @Override
    public final Single<Action> actionsFor(String id) {
        return this.source.getAction(id);
    }
}
