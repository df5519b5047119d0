package actions

import dk.fensanix.shared_entities.domain.Action
import navigation.NavDestination

/** An action on its way to the navigators, which open what it points at. */
data class ActionEvent(val action: Action) : NavDestination
