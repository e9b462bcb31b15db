/*
 * Declares no members of its own; implementing it means implementing DialogListener under a base
 * flow-module type.
 */
package app.flow.base;

import app.presenter2.DialogListener;

public interface BaseFlowModule extends DialogListener {

}
