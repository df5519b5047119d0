/*
 * Anything that hands out its Metadata through a single accessor.
 */
package app.metadata;

import app.model.Metadata;

public interface MetadataHolder {
    Metadata metadata();

}
