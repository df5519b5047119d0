/*
 * Wires StoryAdViewFragment to a Hilt fragment component. The first attach wraps the host context
 * in a ContextWrapper tied to this fragment, and inject then fetches the component through the
 * lazily created componentManager to fill the fragment's fields. getContext and the cloned layout
 * inflater expose that wrapped context, so view inflation and lookups go through the same
 * component. The manager is built at most once under componentManagerLock. The wrapper, the fix
 * flag and the injected flag are fixed by the first attach.
 */
package com.calnovo.sdk.story.presentation;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_StoryAdViewFragment extends Fragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    /**
     * Volatile makes the lock-free read in componentManager safe against a half-published manager.
     */
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public final FragmentComponentManager componentManager() {
        // The first test avoids locking once the manager exists; the second, inside the lock,
        // keeps concurrent callers from building two.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Subclasses may override this factory hook; componentManager invokes it once at most.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Returns null once the fragment has no host context, unless the flag read on first attach
        // disables that behaviour, in which case the cached wrapper is still handed out.
        if (super.getContext() != null || this.disableGetContextFix) {
            initializeComponentContext();
            return this.componentContext;
        }
        return null;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels requested by this fragment resolve through Hilt's fragment factory, which
        // also receives the framework's default factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // androidx's Context overload calls onAttach(Activity) when an activity hosts the
        // fragment, so these two calls normally find the work already done.
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Rejects a second attach to a different activity: a wrapper already built for one
        // activity must not be reused for another.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wrapping the inflater means views it creates get a context that can reach this
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    private void initializeComponentContext() {
        // Guarded so that the wrapper and the flag come from the first attach only.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!this.injected) {
            // Marked before the injector call, so the nested onAttach chain fills the fragment's
            // fields once per instance.
            this.injected = true;
            ((StoryAdViewFragment_GeneratedInjector) generatedComponent()).injectStoryAdViewFragment((StoryAdViewFragment) this);
        }
    }

    public Hilt_StoryAdViewFragment() {
    }

    /**
     * Hands the layout resource id to Fragment's constructor.
     */
    public Hilt_StoryAdViewFragment(int i) {
        super(i);
    }
}
