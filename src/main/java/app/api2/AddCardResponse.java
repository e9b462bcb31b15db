/*
 * Wire message with id 252 that carries one required CreditCardInfo, cardInfo, in field 1. writeTo
 * writes the id and then the card. readField fills the card back in. appendTo and toString render
 * the card as text through a ModeSource filter. isInitialized checks the same condition writeTo
 * needs to avoid MissingFieldException.
 */
package app.api2;

import app.config5.FeatureFlags;
import app.config5.ModeSource;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.format.TextBuilder;
import java.io.IOException;
import app.messages.CreditCardInfo;
import app.io.MessageWriter;
import app.proto.ExtensionRegistry;

public final class AddCardResponse implements Message2 {
  public CreditCardInfo cardInfo;

  @Override public final int getId() {
    return 252;
  }

  @Override public final void writeTo(MessageWriter output, boolean writeClassId,
      Class stopAt) throws IOException {
    // Only a null stopAt or this class itself is accepted, because the class extends no other
    // message type it could defer to. Any other class throws.
    if ((stopAt == null || stopAt.equals(AddCardResponse.class))) {
      output.writeInt(1, 252);
      if (this.cardInfo == null) throw new MissingFieldException("AddCardResponse", "cardInfo");
      output.writeMessage(1, writeClassId, writeClassId ? CreditCardInfo.class : null, this.cardInfo);
      return;
    }
    throw new RuntimeException(AddCardResponse.class + " does not extends " + stopAt);
  }

  @Override public final void appendTo(TextBuilder builder,
      ModeSource modeSource) {
    builder.append("AddCardResponse{");
    if (modeSource.isEnabled()) {
      builder.append("..}");
      return;
    }

    Message2 card = cardInfo;
    FeatureFlags filter = modeSource.forField(1);
    // The field prints when the filter does not hide it and it is either set or null with a filter
    // that includes nulls. A collapsed filter prints {..} in place of the card's contents.
    if (!filter.isHidden() && (card != null || filter.includesNull())) {
      builder.buffer.append("cardInfo*");
      builder.append("=");
      if (card == null) {
        builder.append("null");
      } else if (filter.isCollapsed()) {
        builder.append("{..}");
      } else {
        card.appendTo(builder, filter.forChild(card.getId()));
      }
    }
    builder.append("}");
  }

  @Override public final boolean readField(MessageReader input,
      ExtensionRegistry extensionRegistry, int fieldId) {
    if (fieldId == 1) {
      cardInfo = (CreditCardInfo) input.readMessage(extensionRegistry);
      return true;
    }
    return false;
  }

  @Override public final boolean isInitialized() {
    return cardInfo != null;
  }

  @Override public final String toString() {
    TextBuilder textBuilder = new TextBuilder();
    this.appendTo(textBuilder, ModeSource.MODE_PRIMARY);
    return textBuilder.toString();
  }
}
