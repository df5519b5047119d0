package app.injection2;

import android.app.Service;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

/**
 * Builds the component of one service from the reader component; ServiceComponentManager calls
 * service(...) and then build().
 */
public final class ServiceCBuilder implements ServiceComponentBuilder {
    public final ReaderComponent singletonImpl;
    /**
     * Not set by the constructor; build() needs it assigned through service(...).
     */
    public Service service;

    public ServiceCBuilder(ReaderComponent singletonCImpl) {
        this.singletonImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
        this.service = dagger.internal.Preconditions.checkNotNull(service);
        return this;
    }

    @Override
    public ServiceComponent build() {
        dagger.internal.Preconditions.checkBuilderRequirement(service, Service.class);
        return new ServiceComponent(singletonImpl, service);
    }
}
