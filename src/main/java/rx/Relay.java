package rx;

import errors.ErrorSink;

/** A hot channel that hands what it is given on to its subscribers; it also takes the error that ends them. */
public interface Relay extends ErrorSink {
}
