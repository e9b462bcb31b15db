// Stand-in for play-services-basement: IObjectWrapper under its short name.
package Y2;

import wrappers.WrappedObject;

/** An object handed across a maps binder as an opaque handle. */
public interface b_2 extends WrappedObject {
}
