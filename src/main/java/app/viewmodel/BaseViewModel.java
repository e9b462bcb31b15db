package app.viewmodel;

import app.store.RefCountedObject;

/**
 * Base of the screen models a registry keeps by id: a ref-counted object that the server's
 * messages update.
 */
public abstract class BaseViewModel extends RefCountedObject {
}
