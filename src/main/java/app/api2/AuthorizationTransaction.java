// Written from its callers: UpdateWallet's field 8 holds a list of these messages.
package app.api2;

import app.wire.Message2;

/**
 * One authorization transaction of a wallet, as UpdateWallet carries them in field 8. No factory
 * in ClassRegistry builds one and no code reads its fields, so its type id and fields are left to
 * a concrete message.
 */
public abstract class AuthorizationTransaction implements Message2 {
}
