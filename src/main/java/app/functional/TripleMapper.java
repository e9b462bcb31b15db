/*
 * An untyped three-argument function: mapTriple maps three Objects to one Object.
 */
package app.functional;

public interface TripleMapper {
    Object mapTriple(Object a, Object b, Object c);
}
