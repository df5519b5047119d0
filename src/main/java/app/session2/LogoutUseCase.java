package app.session2;

import androidx.compose.runtime.internal.StabilityInferred;

import app.account.BrandsView;
import app.paywall.SubscriptionApi;
import app.paywall.SubscriptionSession;
import app.session.AuthService2;
import app.session.LogoutSource;

import podcast.repository.PlaybackRepository;

import tracking.Tracker;

import io.reactivex.Completable;

@StabilityInferred(parameters = 0)
public final class LogoutUseCase implements LogoutSource {
    public final SubscriptionApi session;
    public final SubscriptionSession cart;
    public final AuthService2 cookies;
    public final Tracker analytics;
    public final BrandsView preferences;
    public final PlaybackRepository navigator;

    public LogoutUseCase(SubscriptionApi lifecycleOwner, SubscriptionSession networkStatus, AuthService2 logoutUseCase, Tracker analyticsConfig,
                    BrandsView dropboxApi, PlaybackRepository localBroadcastManager) {
        this.session = lifecycleOwner;
        this.cart = networkStatus;
        this.cookies = logoutUseCase;
        this.analytics = analyticsConfig;
        this.preferences = dropboxApi;
        this.navigator = localBroadcastManager;
    }

    @Override
    public final Completable logout() {
        // The six source calls run here, while the chain is being built. WarmupTask is handed to
        // fromCallable without being called. The steps are joined with andThen in the listed order, so reordering
        // this line reorders the logout.
        Completable chain = this.session.logout().andThen(this.cart.logout()).andThen(this.cookies.logout()).andThen(this.analytics.clear()).andThen(Completable.fromCallable(new WarmupTask())).andThen(this.preferences.loadBrands()).andThen(this.navigator.closePlayer());
        return chain;
    }
}
