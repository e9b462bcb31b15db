package app.requests;

import app.ui4.Transforms;

/**
 * Base type for request steps that map an input to an Observable.
 */
public abstract class RequestTask extends Transforms {
}
