/*
 * A BindableView that also accepts Runnables through post.
 */
package app.ui;

public interface RunnableTarget extends BindableView {

  void post(Runnable runnable);
}
