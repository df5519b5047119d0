package app.model;

import compiler.typename.XTypeName;

/**
 * Exposes a single XTypeName through getSource and nothing else.
 */
public interface SourceProvider {

    XTypeName getSource();
}
