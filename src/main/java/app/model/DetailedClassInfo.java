/*
 * Adds no members to ClassInfo; it only gives it another name.
 */
package app.model;

public interface DetailedClassInfo extends ClassInfo{
}
