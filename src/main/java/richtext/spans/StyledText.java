/*
 * Parses text with nested <format ...> tags into Spans, each holding one run of plain text and the
 * attributes of every tag enclosing it. Three passes run in order: the source is cut into tag and
 * text tokens, tag balance is checked and repaired, then a stack of attribute maps is pushed and
 * popped while text tokens become spans. toString builds its string from the spans once and caches
 * it.
 */
package richtext.spans;

import app.map.overlay.ConditionPredicate;
import app.payment.ValueExtractor;
import app.util4.StringUtils;

import app.logging.Logger2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.stream.Collectors;

public final class StyledText {
    public static final Logger2 LOG = Logger2.getLogger(StyledText.class);

    public final Span[] spans;

    public String cachedText;

    public StyledText(final Span... spans) {
        this.spans = spans;
    }

    /**
     * Unbalanced tags are logged and repaired rather than thrown, but a '<' followed by another
     * '<' before any '>' throws IllegalArgumentException out of this method.
     */
    public static StyledText parse(final String source) {
        if (source == null || source.isEmpty()) {
            return new StyledText(new Span("", new ArrayList<>()));
        }

        // Splits the text into tags ("<...>") and the plain text between them
        final List<String> tokens;
        if (!source.isEmpty()) {
            final ArrayList<String> parts = new ArrayList<>();
            tokens = parts;
            int end;
            // Each round cuts one token off the front. Searching from index 1 keeps the token's
            // own first character, so "Hi <format style=h1>x</format>" gives "Hi ", "<format
            // style=h1>", "x" and "</format>".
            for (String rest = source; !rest.isEmpty(); rest = rest.substring(end)) {
                int open = rest.indexOf('<', 1);
                int close = rest.indexOf('>', 1);
                if (open < 0 && close < 0) {
                    parts.add(rest);
                    break;
                }
                if (open < 0) {
                    open = Integer.MAX_VALUE;
                }
                if (close < 0) {
                    close = Integer.MAX_VALUE;
                }
                end = Math.min(open, close);
                // Two openings in a row, as in "<a<b>", cannot be tokenized.
                if (rest.charAt(end) == rest.charAt(0)) {
                    throw new IllegalArgumentException("Wrong string for tokenizing: ".concat(rest));
                }
                if (end == close) {
                    end++;
                }
                parts.add(rest.substring(0, end));
            }
        } else {
            tokens = Collections.singletonList("");
        }

        // Checks that opening and closing format tags are balanced
        final Iterator<String> iterator = tokens.iterator();
        // Counts open format tags. If the tokens end balanced, the loop breaks; if depth goes
        // negative, as with "</format>a", or if tags are still open at the end, the loop falls
        // through to the repair step.
        int depth = 0;
        while (true) {
            if (iterator.hasNext()) {
                final String token = iterator.next();
                if (token.startsWith("<format")) {
                    depth++;
                } else if (token.startsWith("</format")) {
                    depth--;
                }
                if (depth >= 0) {
                    continue;
                }
            } else if (depth == 0) {
                break;
            }
            // Tokens matched by the predicate are removed and the problem is only logged as a
            // warning, so parsing continues.
            tokens.removeIf(new ConditionPredicate(6));
            final String error = "Wrong formatting in text: ".concat(source);
            LOG.warn(error);
            break;
        }

        final List<Span> spans = new ArrayList<>();
        final Stack<Map<String, String>> globalAttributesStack = new Stack<>();
        for (final String token : tokens) {
            if (token.startsWith("<format")) {
                final Map<String, String> newGlobalAttributes = new HashMap<>();
                // Skips "<format", then splits name=value pairs on whitespace outside quotes, so
                // quoted values containing spaces stay whole.
                for (final String attribute : token.substring(7).replace(">", "").trim()
                        .split("\\s+(?=(?:[^\"]*\"[^\"]*\")*[^\"]*$)")) {
                    // Pieces without '=' are skipped. Names and values are trimmed and lowercased,
                    // and values lose their quotes, so Color="#FF0000" becomes color with the
                    // value #ff0000.
                    final int eq = attribute.indexOf("=");
                    if (eq < 0) {
                        continue;
                    }
                    newGlobalAttributes.put(attribute.substring(0, eq).trim().toLowerCase(),
                            attribute.substring(eq + 1).replace("\"", "").trim().toLowerCase());
                }
                globalAttributesStack.push(newGlobalAttributes);
                // The joined attributes are not used
                StringUtils.join(newGlobalAttributes.entrySet(), ",", new ValueExtractor(10));
            } else {
                if (token.startsWith("</format")) {
                    globalAttributesStack.pop();
                    continue;
                }

                // Inner tags take precedence over outer ones
                final HashMap altMap = new HashMap();
                // Walks from the top of the stack down, so with kind 1's putIfAbsent the first
                // value seen for a name wins.
                int pos = globalAttributesStack.size() - 1;
                for (; pos >= 0; pos--) {
                    globalAttributesStack.get(pos).forEach(new SpanAttributeSetter(altMap, 1));
                }
                final ArrayList attributes = new ArrayList();
                // Each text token gets a fresh attribute list. A tag such as <b> that is not a
                // format tag also lands here, as literal text.
                altMap.forEach(new SpanAttributeSetter(attributes, 0));
                spans.add(new Span(token, attributes));
            }
        }
        return new StyledText(spans.toArray(new Span[0]));
    }

    @Override
    public String toString() {
        // With zero spans, as for "<format style=h1></format>", nothing is built and null is
        // returned.
        if (cachedText == null && spans.length > 0) {
            cachedText = StringUtils.join(Arrays.stream(spans).collect(Collectors.toList()), null, new ValueExtractor(11));
        }
        return cachedText;
    }
}
