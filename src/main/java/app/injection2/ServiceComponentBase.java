/*
 * Declares the abstract service component type through which DownloaderService is injected.
 */
package app.injection2;

import com.calnovo.sdk.downloader.presentation.DownloaderService_GeneratedInjector;

import dagger.hilt.internal.GeneratedComponent;

public abstract class ServiceComponentBase implements DownloaderService_GeneratedInjector, dagger.hilt.android.components.ServiceComponent, GeneratedComponent {
}
