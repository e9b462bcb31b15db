package payment2;

import java.util.Objects;

import app.messages.MessageKey;

/**
 * Mutable key: changing id or ref after storing it in a hash collection breaks lookup.
 */
public final class KeyData
{
  public MessageKey ref;
  public Long id;

  // Keys compare by id; the message key is only compared when neither side has an id.
  @Override
  public final boolean equals(Object paramObject)
  {
    if (this == paramObject)
      return true;
    if ((paramObject != null) && (KeyData.class == paramObject.getClass()))
    {
      KeyData localKeyData = (KeyData)paramObject;
      // If only one side has an id, the two are unequal even when their refs match.
      if ((this.id == null) && (localKeyData.id == null))
        return Objects.equals(this.ref, localKeyData.ref);
      return Objects.equals(this.id, localKeyData.id);
    }
    return false;
  }

  @Override
  public final int hashCode()
  {
    // Hashes the same field equals compares, so equal keys always share a hash.
    if (this.id != null)
      return this.id.hashCode();
    return Objects.hashCode(this.ref);
  }
}
