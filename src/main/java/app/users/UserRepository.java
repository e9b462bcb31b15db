// Written from its caller (app.payment4.PageSyncer.createSession): the users' repository the network module provides.
package app.users;

/** The repository of the signed-in user's data, as the network module provides it. */
public class UserRepository {
}
