/*
 * A LinkedList with no members of its own, holding raw elements.
 */
package app.sendqueue;

import java.util.LinkedList;

public final class SendItemList extends LinkedList {
}
