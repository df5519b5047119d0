package app.settings;

import ar.k_2;

import vq.g_2;

/**
 * Each setting has an observe method and a matching setter.
 */
public interface SettingsStore {
    k_2 observeDarkMode();

    g_2 setDarkMode(boolean enabled);

    k_2 observeNotifications();

    g_2 setNotifications(boolean enabled);
}
