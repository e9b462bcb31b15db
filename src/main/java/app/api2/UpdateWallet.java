/*
 * Holds a wallet id, a generation number, a merchant id and name, and two repeated lists, and
 * converts them to and from a wire form with type id 961 in field 1. The four single values in
 * fields 2 to 5 are required; the Money entries in field 7 and the AuthorizationTransaction
 * entries in field 8 are optional and repeat once per element. readField rebuilds the lists by
 * appending one element per entry, so element order survives a write and a read.
 */
package app.api2;

import app.config5.ModeSource;
import app.text.LocationFilter;
import app.messages.EntityId;
import app.messages.Money;
import app.proto.ExtensionRegistry;
import app.io.MessageWriter;
import app.format.TextBuilder;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class UpdateWallet implements Message2 {
   
  public EntityId walletId;

  public Long generationNumber;

  public EntityId merchantId;

  public String merchantName;

  /**
   * Raw list of Money values written one per field 7 entry; null and empty both write nothing.
   */
  public ArrayList balance;

  /**
   * Raw list of AuthorizationTransaction values, one per field 8 entry.
   */
  public ArrayList authorizationTransactions;

  @Override
  public final int getId() {
    return 961;
  }

  @Override
  public final void writeTo(MessageWriter w, boolean data, Class<?> baseClass) throws IOException {
    // Any baseClass other than null or this class is rejected before the id is written.
    if (baseClass != null && !baseClass.equals(UpdateWallet.class))
      throw new RuntimeException(UpdateWallet.class + " does not extends " + baseClass);
    w.writeInt(1, 961);
    Class<?> cls = null;
    if (baseClass == null || !baseClass.equals(UpdateWallet.class)) cls = baseClass;
    if (cls == null) {
      // Required fields are checked in field order, so a null merchantName throws after the id and
      // fields 2 to 4 are already written.
      if (walletId == null) throw new MissingFieldException("UpdateWallet", "walletId");
      w.writeMessage(2, data, (data) ? EntityId.class : null, walletId);
      if (generationNumber == null)
        throw new MissingFieldException("UpdateWallet", "generationNumber");
      w.writeLong(3, generationNumber);
      if (merchantId == null) throw new MissingFieldException("UpdateWallet", "merchantId");
      w.writeMessage(4, data, (data) ? EntityId.class : null, merchantId);
      if (merchantName == null) throw new MissingFieldException("UpdateWallet", "merchantName");
      w.writeString(5, merchantName);
      // Lists are written after the required fields; each element is cast to its type, so an
      // element of another type fails with ClassCastException partway through.
      if (balance != null)
        for (Iterator iter = balance.iterator(); iter.hasNext();) {
          Money msg = (Money) iter.next();
          w.writeMessage(7, data, (data) ? Money.class : null, msg);
        }
      if (authorizationTransactions != null)
        for (Iterator iter = authorizationTransactions.iterator(); iter.hasNext();) {
          AuthorizationTransaction msg = (AuthorizationTransaction) iter.next();
          w.writeMessage(8, data, (data) ? AuthorizationTransaction.class : null, msg);
        }
    }
  }

  @Override
  public final void describe(TextBuilder b, ModeSource m) {
    b.append("UpdateWallet{");
    if (m.isEnabled()) {
      b.append("..}");
      return;
    }
    LocationFilter filter = new LocationFilter(3, b, m);
    filter.printMessage(2, "walletId*", walletId);
    filter.printValue("generationNumber*", 3, generationNumber);
    filter.printMessage(4, "merchantId*", merchantId);
    filter.printString(5, "merchantName*", merchantName);
    filter.printList(7, "balance", balance);
    filter.printList(8, "authorizationTransactions", authorizationTransactions);
    b.append("}");
  }

  @Override
  public final boolean readField(MessageReader r, ExtensionRegistry extensions, int fieldNumber)
      throws IOException {
    switch (fieldNumber) {
      case 2:
        walletId = (EntityId) r.readMessage(extensions);
        break;
      case 3:
        generationNumber = r.readLong();
        break;
      case 4:
        merchantId = (EntityId) r.readMessage(extensions);
        break;
      case 5:
        merchantName = r.readString();
        break;
      case 7:
        // Created on the first field 7 entry, so two field 7 entries give a list of two Money
        // values in wire order, and none leave it null.
        if (balance == null) balance = new ArrayList();
        balance.add((Money) r.readMessage(extensions));
        break;
      case 8:
        if (authorizationTransactions == null)
          authorizationTransactions = new ArrayList<AuthorizationTransaction>();
        authorizationTransactions.add((AuthorizationTransaction) r.readMessage(extensions));
        break;
      default:
        return false;
    }
    return true;
  }

  /**
   * The lists are not checked, so a wallet with no balance entries still counts as complete.
   */
  @Override
  public final boolean isInitialized() {
    return walletId != null && generationNumber != null && merchantId != null && merchantName != null;
  }

  @Override
  public final String toString() {
    TextBuilder builder = new TextBuilder();
    describe(builder, ModeSource.MODE_PRIMARY);
    return builder.toString();
  }
}
