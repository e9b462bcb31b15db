/*
 * Loader that observes the load task with a mode 0 QueryRequest. For an empty query it returns
 * only that stream, carrying LoadingResetAction variant 0 and EMPTY_RESULT. For text it passes the
 * task stream and a dataSource.find(2, query) branch, which carries LoadingResetAction variant 1,
 * to l.e with FunctionAdapter(5). Unlike LocalFirstLoader, it puts no l.u(EMPTY_RESULT) ahead of
 * the second branch.
 */
package loader;

import Sh.l;
import Sh.t_2;

import Z2.g_2;

import fi.H_2;

import adapters.CancelActionFactory;
import app.inapp.EventAdapter;
import app.inapp.FunctionAdapter;

import app.payment4.DispatchAdapter2;

import query.QueryRequest;

import tracking.TrackerRegistry;

import app.loading.LoadTask;

public final class RemoteFirstLoader extends DataLoader
{
  @Override
  public final l fetchRemote(String paramString)
  {
    LoadTask localLoadTask = this.repository;
    l localObservable = localLoadTask.observe(new QueryRequest(paramString, 0, localLoadTask));
    l localMapped = g_2.v(new H_2(localObservable, new EventAdapter(4), 3)).m(new DispatchAdapter2(this, 21));
    return g_2.v(new fi.d_2(localMapped, new LoadingResetAction(this, 0), 3)).C(EMPTY_RESULT);
  }

  @Override
  public final l fetchLocal(String paramString)
  {
    LoadTask localLoadTask = this.repository;
    l localObservable2 = localLoadTask.observe(new QueryRequest(paramString, 0, localLoadTask));
    l localObservable = g_2.v(new H_2(localObservable2, new CancelActionFactory(4), 3)).C(EMPTY_RESULT);
    t_2 local1 = g_2.x(new gi.i_2(this.dataSource.find(2, paramString), new FunctionAdapter(4), 1));
    t_2 local2 = g_2.x(new gi.g_2(local1, new LoadingResetAction(this, 1), 0));
    l localObservable22 = local2.l().C(EMPTY_RESULT);
    return l.e(localObservable, localObservable22, new FunctionAdapter(5));
  }

  /**
   * Holds no state beyond the fields DataLoader keeps.
   */
  public RemoteFirstLoader(TrackerRegistry paramTrackerRegistry, LoadTask paramLoadTask)
  {
    super(paramTrackerRegistry, paramLoadTask);
  }
}
