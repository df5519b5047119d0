/*
 * Describes an animation state machine over triggers. It has named start and end states, a trigger
 * per index plus idle and reset triggers, a mapping from trigger to state, and a label and
 * description. The nested StateKind separates idle and error, each a single shared instance behind
 * a private constructor, from an indexed state that carries an int index.
 */
package app.ui.stateanim;

import androidx.compose.runtime.internal.StabilityInferred;

import dk.fensanix.core_ui.view.state_animation.StateAnimationView;

public interface StateMachine<State extends StateAnimationView.BaseAnimationState, Trigger extends StateAnimationView.AnimationState.TriggerType> {
    String getStartState();

    String getEndState();

    Trigger stateForIndex(int index);

    Trigger getIdleTrigger();

    Trigger getResetTrigger();

    State mapState(Trigger trigger);

    String getLabel();

    String getDescription();

    @StabilityInferred(parameters = 1)
    abstract class StateKind {

        @StabilityInferred(parameters = 1)
        public static final class IdleState extends StateKind {
            public static final StateMachine.StateKind.IdleState INSTANCE = new StateMachine.StateKind.IdleState();

            private IdleState() {
            }
        }

        @StabilityInferred(parameters = 1)
        public static final class ErrorState extends StateKind {
            public static final StateMachine.StateKind.ErrorState INSTANCE = new StateMachine.StateKind.ErrorState();

            private ErrorState() {
            }
        }

        @StabilityInferred(parameters = 1)
        public static final class IndexedState extends StateKind {
            /**
             * Unlike the two singletons, each IndexedState is a new object, and no equals is
             * defined, so two states with the same index are not equal.
             */
            public final int index;

            public IndexedState(int index) {
                this.index = index;
            }
        }
    }
}
