/*
 * ProfileCache implementation whose clear() combines, in order, local clears of the user, history,
 * favourites and downloads, then the API client's clear, then a final step built from this loader.
 */
package app.profile2;

import androidx.fragment.app.r_2;
import androidx.room.RoomDatabase;

import client.ApiClient;

import profile.ProfileCache;

import storage.LocalStorage;

import vq.c;

public final class ProfileCacheLoader
implements ProfileCache {
    public final RoomDatabase database;

    public final LocalStorage source;

    public final ApiClient client;

    public ProfileCacheLoader(RoomDatabase roomDatabase, LocalStorage source, ApiClient client) {
        super();
        this.database = roomDatabase;
        this.source = source;
        this.client = client;
    }

    @Override
    public final vq.a_2 clear() {
        LocalStorage source = this.source;
        // Each step is joined to the chain with e in source order, and the combined result is
        // returned.
        return source.clearUser().e(source.clearHistory()).e(source.clearFavourites()).e(source.clearDownloads()).e(this.client.clear()).e(new c(new r_2(this)));
    }
}
