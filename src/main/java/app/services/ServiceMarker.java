/*
 * Empty marker interface that declares nothing for implementers to provide.
 */
package app.services;

public interface ServiceMarker {
}
