// Written from its callers: MainScreen's primary and secondary business verticals
package app.verticals;

public final class VerticalSelection {
    public Object primaryState;
    public Object secondaryState;
    public Boolean enabled;
    public Object loader;
    public Object sessionMapper;
    /** The verticals the home buttons open (BusinessVerticalType). */
    public Object primaryVertical;
    public Object secondaryVertical;
}
