/*
 * A BaseView that also accepts Runnables through post.
 */
package app.ui;

public interface RunnableHost extends BaseView {

  void post(Runnable runnable);
}
