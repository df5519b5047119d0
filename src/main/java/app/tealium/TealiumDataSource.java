/*
 * Describes a data source with attributes, a timestamp, an id and a value; TealiumDataSplitter
 * reads only getAttributes().
 */
package app.tealium;

import java.util.Map;

public interface TealiumDataSource {
    Map<String, Object> getAttributes();

    void updateAttributes(Map<String, ? extends Object> attributes);

    Long getTimestamp();

    Object get();

    String getId();
}
