package com.calnovo.sdk.reader.presentation.custom;

import com.calnovo.sdk.reader.presentation.ReaderWebViewContract;

import k9.a_2;

public final class ReaderWebView_MembersInjector implements a_2<ReaderWebView> {
    private final qr.a_2<ReaderWebViewContract.Presenter> presenterProvider;

    public ReaderWebView_MembersInjector(qr.a_2<ReaderWebViewContract.Presenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(ReaderWebView readerWebView) {
        // The presenter is taken from the provider on each call and is not cached here.
        injectPresenter(readerWebView, this.presenterProvider.get());
    }

    public static a_2<ReaderWebView> create(qr.a_2<ReaderWebViewContract.Presenter> presenterProvider) {
        return new ReaderWebView_MembersInjector(presenterProvider);
    }

    /**
     * Assigns the field directly, so ReaderWebView.presenter must stay visible to this package.
     */
    public static void injectPresenter(ReaderWebView instance, ReaderWebViewContract.Presenter presenter) {
        instance.presenter = presenter;
    }
}
