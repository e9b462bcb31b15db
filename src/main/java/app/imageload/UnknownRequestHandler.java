/*
 * A catch-all handler that accepts every request but whose load always throws
 * IllegalStateException with the request's text.
 */
package app.imageload;

public final class UnknownRequestHandler extends RequestHandler {
    @Override
    public boolean canHandleRequest(ImageRequest request) {
        return true;
    }

    @Override
    public LoadResult load(ImageRequest request, int i) {
        throw new IllegalStateException("Unrecognized type of request: " + request);
    }
}
