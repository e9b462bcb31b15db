package app.checkout3;

import java.util.Optional;

import io.reactivex.rxjava3.functions.Function;

/**
 * Maps a profile value for the screens that follow it, with the kind fixed at construction
 * choosing how. Kind 2 (the side menu) wraps the profile in an Optional, so the menu can start
 * from an empty one before the profile arrives.
 */
public final class ProfileMapper implements Function<Object, Object> {
    public final int kind;

    public ProfileMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object profile) {
        switch (kind) {
            case 2:
                return Optional.ofNullable(profile);
            default:
                throw new IllegalArgumentException("Unknown profile mapping " + kind);
        }
    }
}
