package json;

/**
 * Reads JSON text one value at a time for the JSON object and array parsers: objects, arrays,
 * quoted strings, and unquoted words (true, false, null, numbers, or else the word as a string).
 */
public final class JsonTokener {
    private final String source;
    private int index;

    public JsonTokener(String source) {
        this.source = source == null ? "" : source;
    }

    /** Steps back one character, so the next read gives it again. */
    public void back() {
        if (index > 0) {
            index--;
        }
    }

    public boolean more() {
        return index < source.length();
    }

    /** The next character, or 0 at the end. */
    public char next() {
        return index < source.length() ? source.charAt(index++) : 0;
    }

    /** The next character that is not whitespace or part of a comment (/* *&#47;, //, #), or 0 at the end. */
    public char nextClean() throws JsonException {
        while (true) {
            char c = next();
            if (c == '/') {
                char after = next();
                if (after == '/') {
                    skipLine();
                    continue;
                }
                if (after == '*') {
                    while (true) {
                        char d = next();
                        if (d == 0) {
                            throw syntaxError("Unclosed comment");
                        }
                        if (d == '*' && next() == '/') {
                            break;
                        }
                        if (d == '*' && more()) {
                            back();
                        }
                    }
                    continue;
                }
                back();
                return c;
            }
            if (c == '#') {
                skipLine();
                continue;
            }
            if (c == 0 || c > ' ') {
                return c;
            }
        }
    }

    private void skipLine() {
        while (true) {
            char c = next();
            if (c == 0 || c == '\n' || c == '\r') {
                return;
            }
        }
    }

    /** The string up to the closing quote, with escapes (n, t, b, f, r, u followed by four hex digits, or the character itself) resolved. */
    public String nextString(char quote) throws JsonException {
        StringBuilder builder = new StringBuilder();
        while (true) {
            char c = next();
            switch (c) {
                case 0:
                case '\n':
                case '\r':
                    throw syntaxError("Unterminated string");
                case '\\':
                    c = next();
                    switch (c) {
                        case 'b':
                            builder.append('\b');
                            break;
                        case 't':
                            builder.append('\t');
                            break;
                        case 'n':
                            builder.append('\n');
                            break;
                        case 'f':
                            builder.append('\f');
                            break;
                        case 'r':
                            builder.append('\r');
                            break;
                        case 'u':
                            if (index + 4 > source.length()) {
                                throw syntaxError("Illegal escape");
                            }
                            try {
                                builder.append((char) Integer.parseInt(source.substring(index, index + 4), 16));
                            } catch (NumberFormatException e) {
                                throw syntaxError("Illegal escape");
                            }
                            index += 4;
                            break;
                        case 0:
                            throw syntaxError("Unterminated string");
                        default:
                            builder.append(c);
                    }
                    break;
                default:
                    if (c == quote) {
                        return builder.toString();
                    }
                    builder.append(c);
            }
        }
    }

    /** The next value: a JsonObject, a JsonArray, a String, a Boolean, a number, or JsonObject.NULL. */
    public Object nextValue() throws JsonException {
        char c = nextClean();
        switch (c) {
            case '"':
            case '\'':
                return nextString(c);
            case '{':
                back();
                return new JsonObject(this);
            case '[':
                back();
                return new JsonArray(this);
            default:
                break;
        }
        StringBuilder builder = new StringBuilder();
        while (c >= ' ' && ",:]}/\\\"[{;=#".indexOf(c) < 0) {
            builder.append(c);
            c = next();
        }
        back();
        String word = builder.toString().trim();
        if (word.isEmpty()) {
            throw syntaxError("Missing value");
        }
        return wordValue(word);
    }

    private static Object wordValue(String word) {
        if (word.equalsIgnoreCase("true")) {
            return Boolean.TRUE;
        }
        if (word.equalsIgnoreCase("false")) {
            return Boolean.FALSE;
        }
        if (word.equalsIgnoreCase("null")) {
            return JsonObject.NULL;
        }
        char first = word.charAt(0);
        if ((first >= '0' && first <= '9') || first == '-' || first == '.') {
            try {
                if (word.indexOf('.') >= 0 || word.indexOf('e') >= 0 || word.indexOf('E') >= 0) {
                    return Double.valueOf(word);
                }
                long value = Long.parseLong(word);
                if (value >= Integer.MIN_VALUE && value <= Integer.MAX_VALUE) {
                    return (int) value;
                }
                return value;
            } catch (NumberFormatException ignored) {
                // Not a number: kept as the word itself.
            }
        }
        return word;
    }

    /** An error naming where in the text it happened. */
    public JsonException syntaxError(String message) {
        return new JsonException(message + " at character " + index + " of " + source);
    }

    @Override
    public String toString() {
        return " at character " + index + " of " + source;
    }
}
