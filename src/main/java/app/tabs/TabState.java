package app.tabs;

import dk.fensanix.shared_entities.domain.AllerTab;

/**
 * Shared in-memory state for the currently active tab. Starts at "Explore".
 */
public final class TabState {

    /**
     * Static mutable state shared across the process, with no synchronization.
     */
    public static AllerTab currentTab = AllerTab.EXPLORE;
    public static String lastTabTitle;
}
