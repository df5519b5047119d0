/*
 * Declares setting ContentView items, as a whole list or singly, and reading the list back.
 */
package app.content;

import dk.fensanix.feature_content_view.domain.entity.ContentView;

import java.util.List;

public interface ContentViewRepository {

    void setContentViews(List<ContentView> contentViews);
    void setContentView(ContentView contentView);
    List<ContentView> getContentViews();
}
