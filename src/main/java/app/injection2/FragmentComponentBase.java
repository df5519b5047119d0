/*
 * Declares the abstract fragment component type. It gathers the injectors of six fragment classes
 * (bookmark PDF page dialog, cover image, story ad, story view, text tools dialog and
 * thank-you-for-reading) together with the fragment entry point for the default view-model
 * factories.
 */
package app.injection2;

import com.calnovo.sdk.bookmarks.presentation.BookmarkPdfPageDialogFragment_GeneratedInjector;
import com.calnovo.sdk.coverimage.presentation.CoverImageFragment_GeneratedInjector;
import com.calnovo.sdk.story.presentation.StoryAdViewFragment_GeneratedInjector;
import com.calnovo.sdk.story.presentation.StoryViewFragment_GeneratedInjector;
import com.calnovo.sdk.texttools.presentation.TextToolsDialogFragment_GeneratedInjector;
import com.calnovo.sdk.thankyouforreading.presentation.ThankYouForReadingFragment_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Adds no members, so a concrete subclass must implement each inherited inject method.
 */
public abstract class FragmentComponentBase implements BookmarkPdfPageDialogFragment_GeneratedInjector, CoverImageFragment_GeneratedInjector, StoryAdViewFragment_GeneratedInjector, StoryViewFragment_GeneratedInjector, TextToolsDialogFragment_GeneratedInjector, ThankYouForReadingFragment_GeneratedInjector, DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.android.components.FragmentComponent, GeneratedComponent {
}
