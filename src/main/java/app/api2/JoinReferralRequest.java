/*
 * Message 311 carries one required referral code string in field 2. writeTo throws
 * MissingFieldException when the code is null. mergeField reads field 2 as a string and returns
 * false for any other number. isInitialized reports whether the code has been set, and
 * appendFields prints it marked as required.
 */
package app.api2;

import app.config5.ModeSource;
import app.io.MessageWriter;
import app.text.LocationFilter;
import app.proto.ExtensionRegistry;
import app.format.TextBuilder;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import java.io.IOException;

public final class JoinReferralRequest implements Message2 {
  public String referralCode;

  @Override
  public final int getId() {
    return 311;
  }

  @Override
  public final void writeTo(MessageWriter wtr, boolean writeSubTypes, Class supressSubtypeIfSuper) throws IOException {
    if (supressSubtypeIfSuper != null && !JoinReferralRequest.class.equals(supressSubtypeIfSuper)) {
      throw new RuntimeException(JoinReferralRequest.class + " does not extends " + supressSubtypeIfSuper);
    }
    // field 1 carries the message type id
    wtr.writeInt32(1, 311);
    if (supressSubtypeIfSuper == null || JoinReferralRequest.class.equals(supressSubtypeIfSuper)) {
      // Only null is rejected here; no length or content check is made on the code.
      if (referralCode == null) {
        throw new MissingFieldException("JoinReferralRequest","referralCode");
      }
      wtr.writeString(2, referralCode);
    }
  }

  @Override
  public final void appendFields(TextBuilder tb, ModeSource fieldFilteringMode) {
    tb.append("JoinReferralRequest{");
    if (fieldFilteringMode.isEnabled()) {
      tb.append("..}");
      return;
    }
    LocationFilter filter = new LocationFilter(3,tb, fieldFilteringMode);
    filter.appendStringField(2,"referralCode*", referralCode);
    tb.append("}");
  }

  @Override
  public final boolean mergeField(MessageReader reader, ExtensionRegistry extensionRegistry, int field) throws IOException {
    switch (field) {
      case 2:
        // Each field-2 occurrence overwrites the code, so the last one wins.
        referralCode = reader.readString();
        break;
      default:
        return false;
    }
    return true;
  }

  @Override
  public final boolean isInitialized() {
    if (referralCode == null) {
      return false;
    }
    return true;
  }

  @Override
  public final String toString() {
    TextBuilder tb = new TextBuilder();
    appendFields(tb, ModeSource.MODE_PRIMARY);
    return tb.toString();
  }
}
