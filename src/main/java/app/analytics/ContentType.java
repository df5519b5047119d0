/*
 * Tags content with a string value: the abstract base stores the value, and each nested final
 * subclass marks one kind and holds a static constant built with that kind's string. A method
 * typed to a subclass accepts only that kind, while the shared field lets any of them be read the
 * same way.
 */
package app.analytics;

/**
 *  The type of content.
 *
 */
public abstract class ContentType {
  /**
   * The public constructors below also allow instances with other strings under the same kind.
   */
  public static final class PrinoLinType extends ContentType {
    public static final PrinoLinType ARTICLE_SERIES = new PrinoLinType("article_series");

    /**
     * No equals is overridden, so an instance built here with "article_series" is not equal to
     * ARTICLE_SERIES; compare value instead.
     */
    public PrinoLinType(final String value) {
      super(value);
    }
  }

  public static final class ArticleType extends ContentType {
    public static final ArticleType ARTICLE = new ArticleType("article");

    public ArticleType(final String value) {
      super(value);
    }
  }

  public static final class RalderixType extends ContentType {
    public static final RalderixType RALDERIX = new RalderixType("ralderix");

    public RalderixType(final String value) {
      super(value);
    }
  }

  public static final class MagazineSeriesType extends ContentType {
    public static final MagazineSeriesType MAGAZINE_SERIES = new MagazineSeriesType("magazine_series");

    public MagazineSeriesType(final String value) {
      super(value);
    }
  }

  public static final class PodcastEpisodeType extends ContentType {
    public static final PodcastEpisodeType PODCAST_EPISODE = new PodcastEpisodeType("podcast_episode");

    public PodcastEpisodeType(final String value) {
      super(value);
    }
  }

  public static final class TordaRexType extends ContentType {
    public static final TordaRexType PODCAST_SERIES = new TordaRexType("podcast_series");

    public TordaRexType(final String value) {
      super(value);
    }
  }

  public static final class ThemeType extends ContentType {
    public static final ThemeType THEME = new ThemeType("theme");

    public ThemeType(final String value) {
      super(value);
    }
  }

  public static final class VideoEpisodeType extends ContentType {
    public static final VideoEpisodeType VIDEO_EPISODE = new VideoEpisodeType("video_episode");

    public VideoEpisodeType(final String value) {
      super(value);
    }
  }

  public static final class VideoSeriesType extends ContentType {
    public static final VideoSeriesType VIDEO_SERIES = new VideoSeriesType("video_series");

    public VideoSeriesType(final String value) {
      super(value);
    }
  }

  /**
   * Set once in the constructor and never checked, so it may be null.
   */
  public final String value;

  public ContentType(final String value) {
    this.value = value;
  }
}
