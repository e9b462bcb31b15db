/*
 * Turns sync events into repository work for DocumentManager's subscriptions. Kind 0 takes a
 * transport state's item list and writes it with ActionRunnable mode 2, joined with StoreClearTask
 * mode 0. The other kind takes a status event and runs StoreClearTask mode 1, the same task for
 * every status event regardless of its value.
 */
package app.document;

import java.util.List;

import app.cache.StoreClearTask;

import app.core3.DelegateHandler;

import app.weather.ActionRunnable;

import rxutil.SingletonHolder;

public final class SyncFunction implements Vh.i_2 {

    public final int kind;
    public final DelegateHandler repository;

    public SyncFunction(DelegateHandler repository, int kind) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final Object apply(Object values) {
        switch (kind) {
            case 0:
                {
                    List items = (List) values;
                    final DelegateHandler handler = repository;
                    handler.getClass();
                    return Z2.g_2.t(
                            new bi.f_2(
                                    new ActionRunnable(2, handler, items),
                                    2
                            ))
                            .h(new StoreClearTask(handler, 0));
                }

            default:
                {
                    SingletonHolder status = (SingletonHolder) values;
                    final DelegateHandler handler = repository;
                    handler.getClass();
                    // Mode 1 here differs from mode 0, which is used after item writes in kind 0
                    // and in DocumentFunction.
                    StoreClearTask task = new StoreClearTask(handler, 1);
                    return Z2.g_2.t(new bi.f_2(task, 2));
                }
        }
    }
}
