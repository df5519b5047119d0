package app.injection2;

import com.calnovo.sdk.SdkManagerEntryPoint;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Joins the SDK and singleton entry points into one abstract component type: the SDK's own entry
 * point, the fragment context fix that Hilt fragments ask for, the service component builder that
 * Hilt services ask for, the retained component builder that Hilt activities ask for, and the
 * application injector.
 */
public abstract class SdkEntryComponent implements SdkManagerEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent, AppInjector {
}
