package app.injection2;

import com.calnovo.sdk.SdkManagerEntryPoint;

import entrypoints.AppEntryPoints;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Joins the SDK and singleton entry points into one abstract component type.
 */
public abstract class SdkEntryComponent implements SdkManagerEntryPoint, AppEntryPoints.SingletonEntryPoint, dagger.hilt.android.internal.managers.c.a_2, dagger.hilt.android.internal.managers.h_2.a_2, GeneratedComponent, AppInjector {
}
