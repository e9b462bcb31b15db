/*
 * Joins inject.Source and javax.inject.Provider into one provider type.
 */
package di.provider;

public interface Provider extends inject.Source, javax.inject.Provider {}
