/*
 * Turns a RetrofitAdapter and a CalnovoApiConfiguration into an IssueService for injection. The
 * create method and the constructor both just capture the module and the two providers; nothing is
 * looked up until get() runs. get() then forwards the resolved values to the static
 * issueRepository, which calls the module and rejects a null result, so the static method and
 * get() behave the same way.
 */
package com.calnovo.sdk.base.di;

import com.calnovo.sdk.CalnovoApiConfiguration;
import com.calnovo.sdk.base.data.api.RetrofitAdapter;
import com.calnovo.sdk.downloader.domain.IssueService;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies IssueService from ReaderModule.issueRepository, which takes the RetrofitAdapter and the
 * CalnovoApiConfiguration.
 */
public final class ReaderModule_IssueRepositoryFactory implements Factory<IssueService> {
    private final ReaderModule module;

    private final Provider<RetrofitAdapter> retrofitAdapterProvider;

    private final Provider<CalnovoApiConfiguration> apiConfigurationProvider;

    public ReaderModule_IssueRepositoryFactory(ReaderModule module,
                                               Provider<RetrofitAdapter> retrofitAdapterProvider,
                                               Provider<CalnovoApiConfiguration> apiConfigurationProvider) {
        this.module = module;
        this.retrofitAdapterProvider = retrofitAdapterProvider;
        this.apiConfigurationProvider = apiConfigurationProvider;
    }

    @Override
    public IssueService get() {
        // Each call fetches values from both providers, RetrofitAdapter first, and asks the module
        // again, because this class stores no result.
        return issueRepository(
                module,
                retrofitAdapterProvider.get(),
                apiConfigurationProvider.get()
        );
    }

    public static ReaderModule_IssueRepositoryFactory create(ReaderModule module,
                                                             Provider<RetrofitAdapter> retrofitAdapterProvider,
                                                             Provider<CalnovoApiConfiguration> apiConfigurationProvider) {
        return new ReaderModule_IssueRepositoryFactory(
                module,
                retrofitAdapterProvider,
                apiConfigurationProvider
        );
    }

    public static IssueService issueRepository(ReaderModule module,
                                               RetrofitAdapter retrofitAdapter,
                                               CalnovoApiConfiguration calnovoApiConfiguration) {
        IssueService service = module.issueRepository(
                retrofitAdapter,
                calnovoApiConfiguration
        );
        // If the module returns null, this throws a NullPointerException instead of letting a null
        // IssueService into the graph.
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }
}
