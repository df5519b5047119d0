package app.content.store;

import dk.fensanix.feature_content_view.domain.entity.ContentView;

import io.reactivex.Completable;

import java.util.List;

/**
 * Cache for content views.
 */
public interface ContentViewCache {
  List<ContentView> getAll();
  /**
   * Runs synchronously, whereas saveContentView and saveAll return Completable.
   */
  void replaceAll(List<ContentView> contentViews);
  Completable saveContentView(ContentView contentView);
  Completable saveAll(List<ContentView> text);
  void removeContentView(ContentView contentView);
}
