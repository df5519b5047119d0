package app.session2;

import androidx.compose.runtime.internal.StabilityInferred;

import app.account.BrandsView;
import app.paywall.SubscriptionApi;
import app.paywall.SubscriptionSession;
import app.session.AuthService2;
import app.session.LogoutSource;

import playback.PlaybackRepository;

import tracking.Tracker;

import vq.a_2;
import vq.g_2;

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
    public final a_2 logout() {
        // The six source calls run here, while the chain is being built. WarmupTask is handed to
        // g_2 without being called. The steps are joined with e in the listed order, so reordering
        // this line reorders the logout.
        io.reactivex.b_2 chain = this.session.logout().e(this.cart.logout()).e(this.cookies.logout()).e(this.analytics.clear()).e(new g_2(new WarmupTask())).e(this.preferences.loadBrands()).e(this.navigator.clear());
        return chain;
    }
}
