package places;

import app.dispatch5.Qualifier;

import java.util.Set;

/**
 * The components a component factory may ask for by qualifier: all those registered under it.
 */
public interface ComponentResolver {
    Set getAll(Qualifier qualifier);
}
