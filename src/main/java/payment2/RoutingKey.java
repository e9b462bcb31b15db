/*
 * Identifies a chat message for routing by its KeyData, which holds either a plain id or a message
 * key. Equality and hashing use only the KeyData, so label, ids, state and mode play no part.
 */
package payment2;

import java.util.Objects;

import app.messages.EntityId;
import app.messages.MessageKey;

import app.api2.OrderChatMessage;

public final class RoutingKey
{

  public final KeyData keyData;
  public final String label;
  public final EntityId primaryId;
  public final EntityId secondaryId;
  /**
   * Starts at the value given to the id constructor, or at 1 for a key built from a message.
   */
  public int state;
  /**
   * The id constructor always sets 2; the message constructor sets 2 when the given entity is the
   * sender and 1 otherwise.
   */
  public final int mode;

  public RoutingKey(Long paramLong, String paramString, EntityId paramEntityId1, EntityId paramEntityId2, int paramInt)
  {
    KeyData localKeyData = new KeyData();
    localKeyData.id = paramLong;
    this.keyData = localKeyData;
    this.label = paramString;
    this.primaryId = paramEntityId1;
    this.secondaryId = paramEntityId2;
    this.state = paramInt;
    this.mode = 2;
  }

  // Mode 2 prefers the message key's value, any other mode prefers the plain id.
  public final Long resolveId(int paramInt)
  {
    KeyData localKeyData = this.keyData;
    MessageKey localMessageKey = localKeyData.ref;
    Long localLong = null;
    if (paramInt == 2)
    {
      if (localMessageKey != null)
        localLong = localMessageKey.value;
      if (localLong != null)
        return localLong;
      Long localId = localKeyData.id;
      // With neither a message key value nor an id, requireNonNull throws NullPointerException;
      // the same holds at the end of the other branch.
      Objects.requireNonNull(localId);
      return localId;
    }
    Long localId = localKeyData.id;
    if (localId != null)
      return localId;
    if (localMessageKey != null)
      localLong = localMessageKey.value;
    Objects.requireNonNull(localLong);
    return localLong;
  }

  @Override
  public final boolean equals(Object paramObject)
  {
    if (this == paramObject)
      return true;
    // A key built from id 5 never matches one built from a message key: one side has an id, so
    // KeyData compares 5 against null.
    if ((paramObject != null) && (RoutingKey.class == paramObject.getClass()))
    {
      RoutingKey localRoutingKey = (RoutingKey)paramObject;
      return this.keyData.equals(localRoutingKey.keyData);
    }
    return false;
  }

  @Override
  public final int hashCode()
  {
    return Objects.hash(new Object[] { this.keyData });
  }

  public RoutingKey(OrderChatMessage paramOrderChatMessage, EntityId paramEntityId)
  {
    MessageKey localMessageKey = paramOrderChatMessage.orderChatMessageId;
    KeyData localKeyData = new KeyData();
    localKeyData.ref = localMessageKey;
    this.keyData = localKeyData;
    this.label = paramOrderChatMessage.text;
    this.primaryId = paramOrderChatMessage.orderId;
    this.secondaryId = paramOrderChatMessage.recipientId;
    this.state = 1;
    this.mode = Objects.equals(paramEntityId, paramOrderChatMessage.senderId) ? 2 : 1;
  }
}
