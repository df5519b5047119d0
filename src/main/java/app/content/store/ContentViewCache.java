package app.content.store;

import dk.fensanix.feature_content_view.domain.entity.ContentView;

import io.reactivex.b_2;

import java.util.List;

/**
 * Cache for content views.
 */
public interface ContentViewCache {
  List<ContentView> getAll();
  /**
   * Runs synchronously, whereas saveContentView and saveAll return b_2.
   */
  void replaceAll(List<ContentView> contentViews);
  b_2 saveContentView(ContentView contentView);
  b_2 saveAll(List<ContentView> text);
  void removeContentView(ContentView contentView);
}
