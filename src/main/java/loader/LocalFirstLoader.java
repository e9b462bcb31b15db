/*
 * Loader that answers a query from two streams: the load task observed with a mode 1 QueryRequest,
 * and a second branch that differs per entry point. Both entry points pass the two streams to l.e
 * with FunctionAdapter(5) and put l.u(EMPTY_RESULT) ahead of the second branch in l.h. They also
 * hang a SubLoadingResetAction on that branch, so the loading flag raised in load goes back to
 * false.
 */
package loader;

import app.document.ConfigAccess;

import Sh.l;
import Sh.t_2;

import Z2.g_2;

import fi.H_2;

import adapters.CancelActionFactory;
import app.inapp.EventAdapter;
import app.inapp.FunctionAdapter;

import app.internal.AppComponents;

import query.ProviderQuery;
import query.QueryRequest;

import app.payment4.DispatchAdapter2;

import tracking.TrackerRegistry;

import app.loading.LoadTask;

public final class LocalFirstLoader extends DataLoader
{
  /**
   * Its state field is read as a ConfigAccess, and that object's changes feed the provider branch
   * of fetchRemote.
   */
  public final AppComponents tripRepository;

  public LocalFirstLoader(AppComponents paramAppComponents, TrackerRegistry paramTrackerRegistry, LoadTask paramLoadTask)
  {
    super(paramTrackerRegistry, paramLoadTask);
    this.tripRepository = paramAppComponents;
  }

  @Override
  public final l fetchRemote(String paramString)
  {
    LoadTask localLoadTask = this.repository;
    l localQuery = localLoadTask.observe(new QueryRequest(paramString, 1, localLoadTask));
    l localMapped = g_2.v(new H_2(localQuery, new CancelActionFactory(14), 3));
    l localObservable = g_2.v(new H_2(localMapped, new CancelActionFactory(5), 3)).C(EMPTY_RESULT);
    AppComponents localAppComponents = this.tripRepository;
    // Provider branch for an empty query: each config change goes through ProviderQuery, and the
    // branch ends with SubLoadingResetAction variant 1.
    l localChanges = ((ConfigAccess)localAppComponents.state).getChanges().j(new ProviderQuery(localAppComponents));
    l localProviders = g_2.v(new Zh.d_2(localChanges, new ProviderQuery(localAppComponents), 2)).j(new EventAdapter(13));
    l localMappedProviders = g_2.v(new H_2(localProviders, new FunctionAdapter(6), 3)).m(new DispatchAdapter2(this, 23));
    l localProviderResult = g_2.v(new fi.d_2(localMappedProviders, new SubLoadingResetAction(this, 1), 3));
    return l.e(localObservable, l.h(l.u(EMPTY_RESULT), localProviderResult), new FunctionAdapter(5));
  }

  @Override
  public final l fetchLocal(String paramString)
  {
    LoadTask localLoadTask = this.repository;
    l localQuery = localLoadTask.observe(new QueryRequest(paramString, 1, localLoadTask));
    l localMapped = g_2.v(new H_2(localQuery, new CancelActionFactory(14), 3));
    l localObservable = g_2.v(new H_2(localMapped, new EventAdapter(5), 3)).C(EMPTY_RESULT);
    // Text branch: dataSource.find(2, query), followed by SubLoadingResetAction variant 0.
    t_2 local1 = g_2.x(new gi.i_2(this.dataSource.find(2, paramString), new FunctionAdapter(4), 1));
    t_2 local2 = g_2.x(new gi.g_2(local1, new SubLoadingResetAction(this, 0), 0));
    l localObservable2 = local2.l();
    return l.e(localObservable, l.h(l.u(EMPTY_RESULT), localObservable2), new FunctionAdapter(5));
  }
}
