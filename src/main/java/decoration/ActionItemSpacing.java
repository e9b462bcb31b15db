package decoration;

/**
 * Where a list's item decoration puts its spacing: between items only, or also after the last.
 */
public enum ActionItemSpacing {
    BETWEEN,
    BETWEEN_AND_AT_THE_END
}
