package app.injection2;

import app.viewmodel.MainThreadListenerSet;

import providers.DoubleCheck;
import providers.Factory;

import lifecycle.Notifiable;

public final class SingletonComponent extends ActivityComponentBase {
    public final SingletonComponent self = this;
    public final ReaderComponent singletonImpl;
    public final Factory<Notifiable> lazyNavigatorProvider;

    public SingletonComponent(ReaderComponent singletonCImpl) {
        this.singletonImpl = singletonCImpl;
        // DoubleCheck makes b() return one shared MainThreadListenerSet per SingletonComponent.
        this.lazyNavigatorProvider = DoubleCheck.provider(new SingletonProvider());
    }

    @Override
    public final ActivityRetainedCBuilder a() {
        // A new builder on every call, tied to this same component.
        return new ActivityRetainedCBuilder(this.singletonImpl, this.self);
    }

    @Override
    public final Notifiable b() {
        return this.lazyNavigatorProvider.get();
    }

    public static final class SingletonProvider<T> implements Factory<T> {
        @Override
        public final T get() {
            // A new set on every call; the caching comes from the DoubleCheck wrapper.
            return (T) new MainThreadListenerSet();
        }
    }
}
