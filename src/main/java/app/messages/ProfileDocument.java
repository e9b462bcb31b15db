/*
 * Describes one profile document entry and converts it to and from the Message2 wire format. The
 * entry holds a code, name, content type and optional flag, plus text, timestamps, category,
 * capitalization and group numbers. writeTo emits type id 145 and then the fields under numbers 2
 * to 12, throwing MissingFieldException when code, name, type or optional is null; isInitialized
 * checks the same four. mergeFrom is called once per incoming field and maps integer wire values
 * back to enum constants, while copy produces an instance whose group list can be changed without
 * touching the source.
 */
package app.messages;

import app.config5.ModeSource;
import app.proto.ExtensionRegistry;
import app.text.LocationFilter;
import app.io.MessageWriter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.strings.TextFormatter;
import app.format.TextBuilder;
import java.io.IOException;
import java.util.ArrayList;

public final class ProfileDocument implements Message2 {
    public String content;
    public DocumentCategory category;
    /**
     * Zero means unset: writeTo omits the field when it is 0.
     */
    public long createdAt;
    public long deletedAt;
    public String name;
    public String code;
    /**
     * Boxed so that an unset value can be told apart from false; null fails the required check.
     */
    public Boolean optional;
    public String pattern;
    public TextCapitalization style;
    public ContentType type;
    /**
     * Raw list of Integer values; writeTo skips null elements.
     */
    public ArrayList groups2;

    /**
     * Builds a shallow copy: strings, enum constants and the Boolean are shared references, while
     * groups2 is copied into a new ArrayList, so adding to or removing from one list does not
     * affect the other. A null groups2 stays null in the copy.
     */
    public final ProfileDocument copy() {
        ProfileDocument profileDocument = new ProfileDocument();
        profileDocument.pattern = this.pattern;
        profileDocument.name = this.name;
        profileDocument.content = this.content;
        profileDocument.category = this.category;
        profileDocument.style = this.style;
        profileDocument.type = this.type;
        profileDocument.optional = this.optional;
        profileDocument.deletedAt = this.deletedAt;
        profileDocument.createdAt = this.createdAt;
        profileDocument.code = this.code;
        if (this.groups2 != null) {
            profileDocument.groups2 = new ArrayList(this.groups2);
        }
        return profileDocument;
    }

    @Override
    public final int getId() {
        return 145;
    }

    @Override
    public final void writeTo(MessageWriter messageWriter, boolean z, Class cls) throws IOException {
        // Only a null target or this class is accepted; any other class throws before output.
        if (cls != null && !cls.equals(ProfileDocument.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(ProfileDocument.class), " does not extends ", String.valueOf(cls)));
        }
        // The type id is written first, so a missing required field found later leaves partial
        // output in the writer.
        messageWriter.writeInt(1, 145);
        if (cls != null) {
            if (cls.equals(ProfileDocument.class)) {
                cls = null;
            }
        }
        // Required fields are checked in the order code, name, type, optional; the first null one
        // throws, and the fields after it are not written.
        if (cls == null) {
            String str = this.code;
            if (str != null) {
                messageWriter.writeString(2, str);
            } else {
                throw new MissingFieldException("ProfileDocument", "code");
            }
        }
        if (cls == null) {
            String str2 = this.name;
            if (str2 != null) {
                messageWriter.writeString(3, str2);
            } else {
                throw new MissingFieldException("ProfileDocument", "name");
            }
        }
        if (cls == null) {
            ContentType contentType = this.type;
            if (contentType != null) {
                messageWriter.writeEnum(4, contentType.value);
            } else {
                throw new MissingFieldException("ProfileDocument", "type");
            }
        }
        if (cls == null) {
            Boolean bool = this.optional;
            if (bool != null) {
                // The Boolean is unboxed here; the check above ensures it is not null at this
                // point.
                messageWriter.writeBoolean(5, bool);
            } else {
                throw new MissingFieldException("ProfileDocument", "optional");
            }
        }
        if (cls == null) {
            String str3 = this.content;
            if (str3 != null) {
                messageWriter.writeString(6, str3);
            }
        }
        if (cls == null) {
            long j = this.createdAt;
            // A timestamp of 0 is not written, which matches the default when reading, so 0
            // round-trips as 0.
            if (j != 0) {
                messageWriter.writeLong(7, j);
            }
        }
        if (cls == null) {
            long j2 = this.deletedAt;
            if (j2 != 0) {
                messageWriter.writeLong(8, j2);
            }
        }
        if (cls == null) {
            String str4 = this.pattern;
            if (str4 != null) {
                messageWriter.writeString(9, str4);
            }
        }
        if (cls == null) {
            DocumentCategory documentCategory = this.category;
            if (documentCategory != null) {
                messageWriter.writeEnum(10, documentCategory.value);
            }
        }
        if (cls == null) {
            TextCapitalization textCapitalization = this.style;
            if (textCapitalization != null) {
                messageWriter.writeEnum(11, textCapitalization.value);
            }
        }
        if (cls == null) {
            ArrayList arrayList2 = this.groups2;
            if (arrayList2 != null) {
                int size = arrayList2.size();
                // Each non-null Integer becomes its own field 12 entry; for example, a list of 4,
                // null and 7 writes two entries, 4 and then 7.
                for (int i = 0; i < size; i++) {
                    Integer num = (Integer) arrayList2.get(i);
                    if (num != null) {
                        messageWriter.writeInt(12, num);
                    }
                }
            }
        }
    }

    @Override
    public final void appendTo(TextBuilder textBuilder, ModeSource modeSource) {
        textBuilder.append("ProfileDocument{");
        if (modeSource.isEnabled()) {
            textBuilder.append("..}");
            return;
        }
        LocationFilter locationFilter = new LocationFilter(3, textBuilder, modeSource);
        locationFilter.appendStringField(2, "code*", this.code);
        locationFilter.appendStringField(3, "name*", this.name);
        locationFilter.appendObjectField("type*", 4, this.type);
        locationFilter.appendObjectField("optional*", 5, this.optional);
        locationFilter.appendStringField(6, "content", this.content);
        locationFilter.appendObjectField("createdAt", 7, this.createdAt);
        locationFilter.appendObjectField("deletedAt", 8, this.deletedAt);
        locationFilter.appendStringField(9, "pattern", this.pattern);
        locationFilter.appendObjectField("category", 10, this.category);
        locationFilter.appendObjectField("style", 11, this.style);
        // Group numbers print under the label groups.
        locationFilter.appendListField(12, "groups", this.groups2);
        textBuilder.append("}");
    }

    @Override
    public final boolean isInitialized() {
        // Checks the same four fields that writeTo refuses to omit.
        if (this.code == null || this.name == null || this.type == null || this.optional == null) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean mergeFrom(MessageReader messageReader, ExtensionRegistry extensionRegistry, int i) throws IOException {
        ContentType contentType;
        DocumentCategory documentCategory;
        TextCapitalization textCapitalization;
        switch (i) {
            case 2:
                this.code = messageReader.readString();
                return true;
            case 3:
                this.name = messageReader.readString();
                return true;
            case 4:
                // Example: 1 gives IMAGE, 2 gives TEXT, and any other number gives null.
                int j = messageReader.readInt();
                if (j != 1) {
                    if (j != 2) {
                        contentType = null;
                    } else {
                        contentType = ContentType.TEXT;
                    }
                } else {
                    contentType = ContentType.IMAGE;
                }
                this.type = contentType;
                return true;
            case 5:
                this.optional = messageReader.readBoolean();
                return true;
            case 6:
                this.content = messageReader.readString();
                return true;
            case 7:
                this.createdAt = messageReader.readLong();
                return true;
            case 8:
                this.deletedAt = messageReader.readLong();
                return true;
            case 9:
                this.pattern = messageReader.readString();
                return true;
            case 10:
                // Category values run from 2 to 6; a 1 or a 7 stores null.
                switch (messageReader.readInt()) {
                    case 2:
                        documentCategory = DocumentCategory.PAYOUT;
                        break;
                    case 3:
                        documentCategory = DocumentCategory.RECEIPT;
                        break;
                    case 4:
                        documentCategory = DocumentCategory.PAYMENT;
                        break;
                    case 5:
                        documentCategory = DocumentCategory.WASL;
                        break;
                    case 6:
                        documentCategory = DocumentCategory.IDENTIFICATION;
                        break;
                    default:
                        documentCategory = null;
                        break;
                }
                this.category = documentCategory;
                return true;
            case 11:
                // Values 1 to 4 map in order to NORMAL, CAPITALIZE_SENTENCE, CAPITALIZE_WORDS and
                // CAPITALIZE_ALL; anything else gives null.
                int j2 = messageReader.readInt();
                if (j2 != 1) {
                    if (j2 != 2) {
                        if (j2 != 3) {
                            if (j2 != 4) {
                                textCapitalization = null;
                            } else {
                                textCapitalization = TextCapitalization.CAPITALIZE_ALL;
                            }
                        } else {
                            textCapitalization = TextCapitalization.CAPITALIZE_WORDS;
                        }
                    } else {
                        textCapitalization = TextCapitalization.CAPITALIZE_SENTENCE;
                    }
                } else {
                    textCapitalization = TextCapitalization.NORMAL;
                }
                this.style = textCapitalization;
                return true;
            case 12:
                // Created on the first group entry; each further entry is appended, so repeated
                // merges accumulate rather than replace.
                if (this.groups2 == null) {
                    this.groups2 = new ArrayList();
                }
                this.groups2.add(Integer.valueOf(messageReader.readInt()));
                return true;
            default:
                return false;
        }
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, ModeSource.MODE_PRIMARY);
        return textBuilder.toString();
    }
}
