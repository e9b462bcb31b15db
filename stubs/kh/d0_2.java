// Stand-in for a library interface under R8's short name (kh.d0_2) that kh.ErrorHandler implements; the code calls none of its members.
package kh;

/** A marker: what implements it is handed to the library as such. */
public interface d0_2 {
}
