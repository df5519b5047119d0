/*
 * Single-method callback that receives an Action; implementers define the handling.
 */
package app.actions;

import dk.fensanix.shared_entities.domain.Action;

public interface ActionHandler {
    void handle(Action action);
}
