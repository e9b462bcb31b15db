/*
 * Lets a view-attach listener register itself; BaseDataPresenter does so in its constructor.
 */
package app.presenter3;

public interface AttachSource {

   void addListener(ViewAttachListener listener);

}
