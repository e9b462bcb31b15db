/*
 * Callbacks for a view attaching and detaching; presenters and PropertyCell implement them to bind
 * and unbind.
 */
package app.presenter3;

public interface ViewAttachListener {

   void onViewDetached(Object view);

   void onViewAttached(Object view);

}
