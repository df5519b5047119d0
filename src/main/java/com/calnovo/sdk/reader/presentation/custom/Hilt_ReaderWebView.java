/*
 * Base WebView that fills in the dependencies of ReaderWebView as soon as the view is built. Each
 * constructor hands its arguments to the matching WebView constructor and then calls inject().
 * inject() asks a lazily created ViewComponentManager for the component, casts this object to
 * ReaderWebView, and has the component inject it. That cast fails unless the object really is a
 * ReaderWebView. The injected flag turns any later inject() call into a no-op, so injection runs
 * at most once per instance.
 */
package com.calnovo.sdk.reader.presentation.custom;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ReaderWebView extends WebView implements GeneratedComponentManagerHolder {
    /**
     * Created on first use by componentManager() and reused afterwards, so every
     * generatedComponent() call sees the same manager.
     */
    private ViewComponentManager componentManager;
    private boolean injected;

    public Hilt_ReaderWebView(Context context) {
        super(context);
        inject();
    }

    public Hilt_ReaderWebView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    public Hilt_ReaderWebView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inject();
    }

    @TargetApi(21)
    public Hilt_ReaderWebView(Context context, @Nullable AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        inject();
    }

    public Hilt_ReaderWebView(Context context, @Nullable AttributeSet attrs, int defStyle, boolean privateBrowsing) {
        super(context, attrs, defStyle, privateBrowsing);
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final  ViewComponentManager componentManager() {
        if (this.componentManager == null) {
            this.componentManager = createComponentManager();
        }
        return this.componentManager;
    }

    public ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    public void inject() {
        // The flag is set before the injector is called, so a re-entrant inject() during injection
        // returns at once.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ReaderWebView_GeneratedInjector) generatedComponent()).injectReaderWebView((ReaderWebView) this);
    }
}
