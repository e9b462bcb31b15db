// Stand-in for a Glide engine listener under R8's short name (r1.l): told of the jobs an engine job factory makes.
package r1;

/** A listener of engine jobs. */
public interface l {
}
