package kotlin.text;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;

import app.locale.MultiHolder;
import kotlin.collections.AbstractCollection;
import kotlin.ranges.IntRange;

/** The groups of one regex match held by a MultiHolder: group 0 is the whole match, a group that took no part is null. */
public final class MatcherGroups extends AbstractCollection<MatchGroup> implements MatchGroupCollection {

    public final MultiHolder match;

    public MatcherGroups(MultiHolder match) {
        this.match = match;
    }

    private Matcher matcher() {
        return (Matcher) match.first;
    }

    @Override
    public int getSize() {
        return matcher().groupCount() + 1;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public MatchGroup get(int index) {
        Matcher matcher = matcher();
        int start = matcher.start(index);
        if (start < 0) {
            return null;
        }
        String value = matcher.group(index);
        return new MatchGroup(value, new IntRange(start, matcher.end(index) - 1));
    }

    @Override
    public Iterator<MatchGroup> iterator() {
        return new Iterator<MatchGroup>() {
            private int next = 0;

            @Override
            public boolean hasNext() {
                return next < getSize();
            }

            @Override
            public MatchGroup next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return get(next++);
            }
        };
    }
}
