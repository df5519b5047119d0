/*
 * Declares the abstract activity component type. It combines the injectors of seven reader
 * activities with the entry points that Hilt activities use to reach the view-model factories, the
 * activity creator, and the fragment and view component builders.
 */
package app.injection2;

import com.calnovo.sdk.article.presentation.activity.ArticleReaderActivity_GeneratedInjector;
import com.calnovo.sdk.gallery.presentation.GalleryActivity_GeneratedInjector;
import com.calnovo.sdk.howtonavigate.presentation.HowToNavigateActivity_GeneratedInjector;
import com.calnovo.sdk.reader.presentation.HtmlReaderActivity_GeneratedInjector;
import com.calnovo.sdk.reader.presentation.PdfReaderActivity_GeneratedInjector;
import com.calnovo.sdk.reader.presentation.WebViewReaderActivity_GeneratedInjector;
import com.calnovo.sdk.tts.presentation.view.activity.ArticlePlayerActivity_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponent;

/**
 * ActivityComponent extends this type and implements its inject methods, view-model keys and
 * builders; this class adds nothing itself.
 */
public abstract class ReaderActivityComponent implements ArticleReaderActivity_GeneratedInjector, GalleryActivity_GeneratedInjector,
        HowToNavigateActivity_GeneratedInjector, HtmlReaderActivity_GeneratedInjector, PdfReaderActivity_GeneratedInjector, WebViewReaderActivity_GeneratedInjector, ArticlePlayerActivity_GeneratedInjector, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, dagger.hilt.android.components.ActivityComponent, GeneratedComponent {
}
