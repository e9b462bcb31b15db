/*
 * A RunnableHost that can also be given a message string to show.
 */
package app.ui;

public interface TextRunnableHost extends RunnableHost {

  void showMessage(String message);
}
