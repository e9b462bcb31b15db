package loader;

import Sh.l;

import java.util.Collections;
import java.util.List;

import ri.h_2;

import tracking.TrackerRegistry;

import app.loading.LoadTask;

import app.util4.StringUtils;

/**
 * Raises the loading flag on every load; subclasses lower it when their streams finish.
 */
public abstract class DataLoader
{
  public static final List EMPTY_RESULT = Collections.EMPTY_LIST;
  public final h_2 loadingSubject = new h_2();
  public final LoadTask repository;
  public final TrackerRegistry dataSource;

  public DataLoader(TrackerRegistry paramTrackerRegistry, LoadTask paramLoadTask)
  {
    this.dataSource = paramTrackerRegistry;
    this.repository = paramLoadTask;
  }

  public final l load(String paramString)
  {
    this.loadingSubject.onNext(Boolean.TRUE);
    String str = StringUtils.normalize(paramString);
    // A query with text after normalising uses fetchLocal (the places and the server's hints
    // holding the text), an empty one fetchRemote (the places offered without text).
    if (!StringUtils.isEmpty(str))
      return fetchLocal(str).k(Xh.f_2.a);
    return fetchRemote(str);
  }

  public abstract l fetchLocal(String paramString);

  public abstract l fetchRemote(String paramString);
}
