// Stand-in for firebase-components: ComponentContainer under its short name.
package sd;

/**
 * The container a component factory is handed when it builds its component.
 */
public interface b_2 {
}
