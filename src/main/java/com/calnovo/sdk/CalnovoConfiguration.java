package com.calnovo.sdk;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.calnovo.core.domain.exception.CalnovoErrorType;
import com.calnovo.sdk.article.domain.SavedArticleListener;
import com.calnovo.sdk.article.domain.model.ArticleInformation;
import com.calnovo.sdk.article.presentation.ArticleSwipeListener;
import com.calnovo.sdk.texttools.presentation.AutoDeleteMode;
import com.calnovo.sdk.texttools.presentation.ReadMode;
import com.calnovo.sdk.texttools.presentation.ReaderTheme;
import com.calnovo.sharing.model.ShareListener;

import tracking.Tracker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * SDK options, created only through Builder. The constructor throws ConfigurationError when no
 * reader mode is enabled or when the default mode is not among the enabled ones.
 */
@SuppressWarnings("WeakerAccess")
public final class CalnovoConfiguration {

  private final boolean isBookmarkEnable;
  private final boolean isTTSEnabled;
  private final boolean isNotificationsEnabled;
  private final boolean allowMobileDataDownloads;
  private final ShareListener shareListener;
  private final ConversionBoxListener conversionBoxListener;
  private final PaywallConversionButtonListener paywallConversionButtonListener;
  private final MeteredPaywallBannerActionListener meteredPaywallBannerActionListener;
  private final ReadMode defaultReaderMode;
  private final DefaultThemeProvider defaultThemeProvider;
  private final AutoDeleteMode defaultAutoDeleteMode;
  private final ArticleSwipeListener articleSwipeListener;
  private final SavedArticleListener savedArticleListener;
  private final boolean enableThumbnailsNavigation;
  private final List<ReadMode> readerModesSupported;
  private final List<Tracker> analyticsTrackerList;

  private CalnovoConfiguration(final Builder builder) {
    isBookmarkEnable = builder.isBookmarkEnabled;
    isTTSEnabled = builder.isTTSEnabled;
    isNotificationsEnabled = builder.isNotificationsEnabled;
    allowMobileDataDownloads = builder.allowMobileDataDownloads;
    enableThumbnailsNavigation = builder.enableThumbnailsNavigation;
    defaultReaderMode = builder.defaultReaderMode;
    // Both lists are copies of the builder's lists, so later addTracker or
    // enable*Mode calls on the same builder do not change this configuration.
    readerModesSupported = new ArrayList<>(builder.readerModeList);
    shareListener = builder.shareListener;
    conversionBoxListener = builder.conversionBoxListener;
    paywallConversionButtonListener = builder.paywallConversionButtonListener;
    meteredPaywallBannerActionListener = builder.meteredPaywallBannerActionListener;
    articleSwipeListener = builder.articleSwipeListener;
    savedArticleListener = builder.savedArticleListener;
    analyticsTrackerList = new ArrayList<>(builder.analyticsTrackerList);
    defaultAutoDeleteMode = builder.defaultAutoDeleteMode;
    // A missing provider falls back to LIGHT, so defaultThemeProvider() never returns null,
    // matching its @NonNull.
    defaultThemeProvider = builder.defaultThemeProvider == null
        ? () -> ReaderTheme.LIGHT
        : builder.defaultThemeProvider;
    // These checks run after every field is assigned because isPdfModeEnabled and
    // isTextModeEnabled read readerModesSupported. The list is empty only after both
    // enablePdfMode(false) and enableTextMode(false).
    if (readerModesSupported.size() == 0) {
      throw new CalnovoErrorType.ConfigurationError("At least one ReaderMode has to "
          + "be enabled. Please call enablePdfMode(true) or enableTextMode(true) of "
          + "CalnovoConfiguration.Builder instance");
    }
    // The default mode starts as PDF, so disabling only PDF throws unless
    // setDefaultReaderMode(TEXT) is also called. A null default mode passes this check.
    if ((defaultReaderMode == ReadMode.PDF && !isPdfModeEnabled())
        || (defaultReaderMode == ReadMode.TEXT && !isTextModeEnabled())) {
      throw new CalnovoErrorType.ConfigurationError("The default ReaderMode set is not enabled.");
    }
  }

  /**
   * Builder defaults enable both modes and pick PDF as the default, so this never hits the
   * validation errors.
   */
  public static CalnovoConfiguration createDefault(@NonNull final Application application) {
    return new CalnovoConfiguration.Builder(application).build();
  }

  public boolean allowMobileDataDownloads() {
    return allowMobileDataDownloads;
  }

  @NonNull
  public DefaultThemeProvider defaultThemeProvider() {
    return defaultThemeProvider;
  }

  public boolean enableThumbnailsNavigation() {
    return this.enableThumbnailsNavigation;
  }

  public List<Tracker> getAnalyticsTrackerList() {
    return analyticsTrackerList;
  }

  public ArticleSwipeListener getArticleSwipeListener() {
    return articleSwipeListener;
  }

  public ConversionBoxListener getConversionBoxListener() {
    return conversionBoxListener;
  }

  public AutoDeleteMode getDefaultAutoDeleteMode() {
    return defaultAutoDeleteMode;
  }

  public ReadMode getDefaultReaderMode() {
    return defaultReaderMode;
  }

  public MeteredPaywallBannerActionListener getMeteredPaywallBannerActionListener() {
    return meteredPaywallBannerActionListener;
  }

  public PaywallConversionButtonListener getPaywallConversionButtonListener() {
    return paywallConversionButtonListener;
  }

  public SavedArticleListener getSavedArticleListener() {
    return savedArticleListener;
  }

  public ShareListener getShareListener() {
    return shareListener;
  }

  public boolean isBookmarkEnabled() {
    return isBookmarkEnable;
  }

  public boolean isNotificationsEnabled() {
    return isNotificationsEnabled;
  }

  /**
   * Each mode appears at most once, because the list starts with one PDF and one TEXT and the
   * builder adds a mode only when it is absent.
   */
  public boolean isPdfModeEnabled() {
    return readerModesSupported.contains(ReadMode.PDF);
  }

  public boolean isTTSEnabled() {
    return isTTSEnabled;
  }

  public boolean isTextModeEnabled() {
    return readerModesSupported.contains(ReadMode.TEXT);
  }

  public static final class Builder {

    private final Context context;
    private boolean isBookmarkEnabled;
    private boolean isTTSEnabled;
    private boolean isNotificationsEnabled;
    private boolean allowMobileDataDownloads;
    private ShareListener shareListener;
    private List<Tracker> analyticsTrackerList;
    private ConversionBoxListener conversionBoxListener;
    private PaywallConversionButtonListener paywallConversionButtonListener;
    private MeteredPaywallBannerActionListener meteredPaywallBannerActionListener;
    private AutoDeleteMode defaultAutoDeleteMode;
    private ArticleSwipeListener articleSwipeListener;
    private SavedArticleListener savedArticleListener;
    private boolean enableThumbnailsNavigation;
    private ReadMode defaultReaderMode;
    private List<ReadMode> readerModeList;
    private DefaultThemeProvider defaultThemeProvider;

    /**
     * Defaults: bookmarks, notifications, TTS and thumbnail navigation on, mobile-data downloads
     * off, both reader modes with PDF as default, auto-delete NEVER, no listeners, no trackers.
     */
    public Builder(@NonNull final Application application) {
      // The Application is kept as the context that getContext() returns.
      context = application;
      isBookmarkEnabled = true;
      isNotificationsEnabled = true;
      isTTSEnabled = true;
      allowMobileDataDownloads = false;
      enableThumbnailsNavigation = true;
      defaultReaderMode = ReadMode.PDF;
      // Copied into an ArrayList because the list from Arrays.asList is fixed-size and remove() on
      // it would throw UnsupportedOperationException.
      readerModeList = new ArrayList<>(Arrays.asList(ReadMode.PDF, ReadMode.TEXT));
      shareListener = null;
      conversionBoxListener = null;
      defaultAutoDeleteMode = AutoDeleteMode.NEVER;
      paywallConversionButtonListener = null;
      meteredPaywallBannerActionListener = null;
      articleSwipeListener = null;
      savedArticleListener = null;
      analyticsTrackerList = new ArrayList<>();
      defaultThemeProvider = null;
    }

    /**
     * Adds an analytics tracker to the calnovo configuration.
     *
     * @param analyticsTracker analyticsTracker.
     */
    public CalnovoConfiguration.Builder addTracker(@NonNull Tracker analyticsTracker) {
      // Trackers accumulate in call order. Adding the same tracker twice keeps two entries, and no
      // method removes one.
      this.analyticsTrackerList.add(analyticsTracker);
      return this;
    }

    /**
     * Allow or prevent users from downloading issue and article assets using mobile data.
     *
     * @param allow - true or false.
     * @return the CalnovoConfiguration.Builder instance.
     */
    public Builder allowMobileDataDownloads(final boolean allow) {
      this.allowMobileDataDownloads = allow;
      return this;
    }

    /**
     * Builds a new CalnovoConfiguration instance based on the parameteres set.
     *
     * @return the new CalnovoConfiguration instance.
     */
    public CalnovoConfiguration build() {
      // Every call validates and returns a new configuration with its own copies of this builder's
      // lists.
      return new CalnovoConfiguration(this);
    }

    /**
     * Enable or disable the Article Bookmarking feature in the UI.
     *
     * @param enabled - boolean.
     * @return this Builder instance.
     */
    public Builder enableBookmark(final boolean enabled) {
      this.isBookmarkEnabled = enabled;
      return this;
    }

    public Builder enableConversionBoxAction(ConversionBoxListener conversionBoxListener) {
      this.conversionBoxListener = conversionBoxListener;
      return this;
    }

    public Builder enableMeteredPaywallBannerAction(MeteredPaywallBannerActionListener
        meteredPaywallBannerActionListener) {
      this.meteredPaywallBannerActionListener = meteredPaywallBannerActionListener;
      return this;
    }

    /**
     * Enable or disable notifications.
     *
     * @param enabled - boolean.
     * @return this Builder instance.
     */
    public Builder enableNotifications(final boolean enabled) {
      this.isNotificationsEnabled = enabled;
      return this;
    }

    public Builder enablePaywallConversionButtonAction(PaywallConversionButtonListener
        paywallConversionButtonListener) {
      this.paywallConversionButtonListener = paywallConversionButtonListener;
      return this;
    }

    /**
     * Enables / disables the PDF reader mode.
     * It is enabled by default.
     */
    @SuppressWarnings("unused")
    public Builder enablePdfMode(boolean isEnabled) {
      // Passing true adds PDF back if it has been removed on this builder.
      if (!isEnabled) {
        readerModeList.remove(ReadMode.PDF);
      } else if (!readerModeList.contains(ReadMode.PDF)) {
        readerModeList.add(ReadMode.PDF);
      }
      return this;
    }

    /**
     * Allows extending the default share functionality.
     */
    public Builder enableShareStoryLink(ShareListener shareListener) {
      this.shareListener = shareListener;
      return this;
    }

    /**
     * Enable or disable the Text To Speech feature UI.
     *
     * @param enabled - boolean.
     * @return this Builder instance.
     */
    public Builder enableTTS(final boolean enabled) {
      this.isTTSEnabled = enabled;
      return this;
    }

    /**
     * Enables / disables the text reader mode.
     * It is enabled by default.
     */
    @SuppressWarnings("unused")
    public Builder enableTextMode(boolean isEnabled) {
      // Same rule as enablePdfMode: true re-adds TEXT after it has been removed.
      if (!isEnabled) {
        readerModeList.remove(ReadMode.TEXT);
      } else if (!readerModeList.contains(ReadMode.TEXT)) {
        readerModeList.add(ReadMode.TEXT);
      }
      return this;
    }

    /**
     * Enable or disable the navigation using thumbnails.
     *
     * @param enabled - boolean.
     * @return this Builder instance.
     */
    public Builder enableThumbnailsNavigation(final boolean enabled) {
      this.enableThumbnailsNavigation = enabled;
      return this;
    }

    public Context getContext() {
      return this.context;
    }

    public Builder setArticleSwipeListener(ArticleSwipeListener articleSwipeListener) {
      this.articleSwipeListener = articleSwipeListener;
      return this;
    }

    /**
     * Sets the default auto delete mode.
     * Defaults to {@link AutoDeleteMode#NEVER}.
     */
    @SuppressWarnings("unused")
    public Builder setDefaultAutoDeleteMode(final AutoDeleteMode autoDeleteMode) {
      this.defaultAutoDeleteMode = autoDeleteMode;
      return this;
    }

    /**
     * Default reader mode to be used by the app. To avoid breaking it's recommended to pick one of
     * the supported modes for {@link ReadMode#PDF} or {@link ReadMode#TEXT}.
     */
    public Builder setDefaultReaderMode(ReadMode readMode) {
      // Not checked here; a mode that is not enabled fails only in build(), and the order of
      // setter calls does not matter.
      this.defaultReaderMode = readMode;
      return this;
    }

    /**
     * Allows to override the Calnovo SDK's default theme for each article reader.
     */
    @SuppressWarnings("unused")
    public Builder setDefaultThemeProvider(DefaultThemeProvider defaultThemeProvider) {
      // Passing null brings back the LIGHT fallback applied in the constructor.
      this.defaultThemeProvider = defaultThemeProvider;
      return this;
    }

    public Builder setSavedArticleListener(SavedArticleListener savedArticleListener) {
      this.savedArticleListener = savedArticleListener;
      return this;
    }
  }

  /**
   * Listener for taps on the conversion box.
   */
  public interface ConversionBoxListener {

    /**
     * Callback for the Conversion Box Link - Tap from Full Article.
     */
    void onConversionBoxClicked(Context context,
        ArticleInformation.Full article, Boolean isUpdateRequired);
  }

  /**
   * Allows adding a handler to track the event on paywall buttons
   */
  public interface MeteredPaywallBannerActionListener {

    /**
     * Method called when clicking on the Metered Paywall Banner buttons
     *
     * @param context - activity context.
     * @param payWallId - the ID of the paywall.
     * @param buttonId - clicked button ID.
     */
    void onMeteredPaywallBannerClicked(Context context, int payWallId, int buttonId);
  }

  /**
   * Allows adding a handler to track the event on paywall buttons
   */
  public interface PaywallConversionButtonListener {

    /**
     * Method called when the buy paywall button is pressed by the user from the article reader view
     * layer.
     *
     * @param context - the configuration context.
     * @param article - The article information about the pressed button in the paywall.
     */
    void onPaywallConversionButtonClicked(Context context, ArticleInformation.Preview article);
  }

  /**
   * Provides the default reader theme.
   */
  public interface DefaultThemeProvider {

    ReaderTheme getDefaultTheme();
  }
}
