/*
 * Sets the presenter field of a ReaderWebView from a presenter provider. injectMembers asks the
 * provider for a presenter on every call and passes it to injectPresenter. injectPresenter writes
 * the field directly, so that field must stay visible within this package.
 */
package com.calnovo.sdk.reader.presentation.custom;

import javax.inject.Provider;

import com.calnovo.sdk.reader.presentation.ReaderWebViewContract;

import dagger.MembersInjector;

public final class ReaderWebView_MembersInjector implements MembersInjector<ReaderWebView> {
    private final Provider<ReaderWebViewContract.Presenter> presenterProvider;

    public ReaderWebView_MembersInjector(Provider<ReaderWebViewContract.Presenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(ReaderWebView readerWebView) {
        injectPresenter(readerWebView, this.presenterProvider.get());
    }

    public static MembersInjector<ReaderWebView> create(Provider<ReaderWebViewContract.Presenter> presenterProvider) {
        return new ReaderWebView_MembersInjector(presenterProvider);
    }

    /**
     * Static, so a presenter can be assigned without building an injector instance.
     */
    public static void injectPresenter(ReaderWebView instance, ReaderWebViewContract.Presenter presenter) {
        instance.presenter = presenter;
    }
}
