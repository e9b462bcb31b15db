/*
 * Declares no members of its own; implementing it means implementing DialogListener under a
 * flow-module type.
 */
package app.flow;

import app.presenter2.DialogListener;

public interface FlowModule extends DialogListener {

}
