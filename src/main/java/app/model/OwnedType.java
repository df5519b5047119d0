package app.model;

/**
 * A TypeInfo that also reports the TypeInfo it belongs to.
 */
public interface OwnedType extends TypeInfo{

    TypeInfo getOwner();

}
