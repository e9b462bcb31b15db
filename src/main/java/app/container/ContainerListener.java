/*
 * Adds no methods: a DialogListener under the container package's name.
 */
package app.container;

import app.presenter2.DialogListener;

public interface ContainerListener extends DialogListener {
}
