/*
 * Turns one network request into a single reactive result.
 */
package net.garrobex;

import app.rx.Single2;
import net.rentarex.NetworkRequest2;

public interface RequestExecutor {
   Single2 execute(NetworkRequest2 request);
}
