/*
 * Runs the notification centre: a list of notifications held in a NotificationStore. The list is
 * fed by the account state's pending and error subjects, and by the store's sorted item list.
 * inject() builds the screen binder, the store holder and navigation, and createController() just
 * returns that binder. onStart() subscribes to the merged stream and loads a count. onIntent()
 * closes the screen, opens a notification, archives one, or reloads the count.
 */
package app.callbacks3;


import app.disposal.Subscription;
import app.analytics.Analytics;
import app.api2.ClientUpdateNotificationAction;
import app.api2.ReadArchiveMode;
import app.binding.BoundFunction;
import events.Cache;
import app.callbacks.RouteScreenState;
import app.callbacks.TaggedCallback;
import app.checkout.flow.BaseLocationScreen;
import app.di.AppComponent;
import app.disposables.Disposables;
import app.disposables.DisposableRef;
import app.events2.NotificationsAction;
import app.flow3.NotificationMapper;
import app.flow3.NotificationStore;
import app.flow.FlowUtils;
import app.heartbeat.MainScheduler;
import app.icons.IconResourceMapper;
import app.intents.NotificationsIntent;
import app.actions.NotificationsScreenAction;
import app.util6.JsonHelper;
import app.locale.AccountsState;
import app.locale2.MessageRouter;
import app.messages.EntityId;
import app.navigation2.Context2;
import app.factory2.NavigateToActivity;
import app.factory2.ProviderFactory;
import app.observableops.ObservableTransform;
import app.observers.StreamObserver;
import app.pairs.LabeledValue;
import app.pairs.ServiceBundle;
import app.payment4.TypedHolder;
import app.presenter2.BaseController;
import app.repository.Repository;
import app.rx.Observable2;
import app.rx.Single;
import app.rx.Single2;
import app.rxops.CompletableErrorHandler;
import app.rxops.CompletableFromTask;
import app.reactive.Completable2;
import app.rxops.SingleToCompletable;
import app.subjects.EventSubject;
import app.tasks.ActionRunner;
import app.tasks.ItemListState;
import app.tasks.ItemRemovalTask;
import app.map.overlay2.TextState;
import app.wallet.screen.ScreenBinder;
import app.weather.ActionRunnable;
import app.wrapper.Schedulers;
import java.util.Objects;
import java.util.TreeSet;

public final class NotificationCenterPresenter extends BaseLocationScreen {
   /**
    * Built in inject() and returned by createController(), so inject() must run first.
    */
   public ScreenBinder screen;
   /**
    * Its target is the NotificationStore, which every method reads.
    */
   public TypedHolder state;
   /**
    * Navigation used to open a notification that the user tapped.
    */
   public Context2 cardActions;

   @Override
   public final void onStart() {
      super.onStart();
      NotificationStore store = (NotificationStore)this.state.target;
      AccountsState accountsState = store.accountsState;
      EventSubject pending = accountsState.pendingSubject;
      EventSubject errors = accountsState.errorSubject;
      // merge needs both sources. A null error subject fails here with the message "other is
      // null".
      Objects.requireNonNull(errors, "other is null");
      // Values from both subjects are turned into list content by NotificationMapper kind 1, using
      // the store.
      Observable2 merged = Observable2.merge(pending, errors).transform(new NotificationMapper(store, 1));
      // And the list as the store changes it since (a notification read or archived: ItemRemovalTask).
      merged = Observable2.merge(merged, store.itemList.sortedItemsSubject);
      // The combined stream passes through ActionRunner kind 28 on the store before TaggedCallback
      // kind 27 receives it. Errors go to the shared handler.
      ActionRunner runner = new ActionRunner(store, 28);
      Observable2 filtered = FlowUtils.wrapObservable(new ObservableTransform(merged, runner, 3));
      TaggedCallback callback = new TaggedCallback(this, 27);
      MainScheduler onError = Schedulers.errorHandler;
      StreamObserver observer = new StreamObserver(callback, onError);
      filtered.observeWith(observer);
      Subscription[] added = new Subscription[]{observer};
      this.disposables.add(added);
      this.loadCardCount();
   }

   /**
    * Shows progress, then passes the size of the first set of sorted items to the account state's
    * loader, BoundFunction kind 12. The result is reduced to completion, and a failure goes to
    * ActionRunner kind 21 on this presenter. The size is read when this method runs, not when the
    * chain is subscribed. For example, a set of 3 items passes 3 even if an item is removed before
    * the loader runs.
    */
   public final void loadCardCount() {
      this.emitActionWithValue(NotificationsAction.SHOW_PROGRESS, Boolean.TRUE);
      NotificationStore store = (NotificationStore)this.state.target;
      Single2 count = Single2.just(((TreeSet)store.itemList.sortedItems.first).size());
      AccountsState accountsState = store.accountsState;
      BoundFunction loader = new BoundFunction(accountsState, 12);
      Single loaded = FlowUtils.wrapCompletable(new SingleToCompletable(7, count, loader));
      ActionRunner onError = new ActionRunner(this, 21);
      Subscription[] added = new Subscription[]{FlowUtils.wrapCompletable(new CompletableErrorHandler(loaded, onError, 0)).subscribe()};
      this.disposables.add(added);
   }

   @Override
   public final BaseController createController(ServiceBundle bundle) {
      return this.screen;
   }

   @Override
   public final void onIntent(LabeledValue intent) {
      LabeledValue notificationsIntent = (NotificationsIntent)intent;
      Enum type = notificationsIntent.label;
      Object payload = notificationsIntent.value;
      Disposables subscriptions = this.disposables;
      // Handles intents by ordinal. 0 closes, 1 opens the notification, 2 archives it by id, and 3
      // reloads the count. Any other ordinal does nothing.
      switch(((NotificationsScreenAction)type).ordinal()) {
         case 0:
            this.close();
            break;
         case 1:
            Analytics.logEvent("Notification_OpenFromCenter");
            Context2 navigation = this.cardActions;
            Repository notification = (Repository)payload;
            subscriptions.add(navigation.run(this, new ProviderFactory(navigation, notification, 1), new NavigateToActivity(navigation, 6)).subscribe());
            return;
         case 2:
            TypedHolder holder = this.state;
            EntityId id = (EntityId)payload;
            NotificationStore store = (NotificationStore)holder.target;
            MessageRouter router = store.accountsState.router;
            // Uses ARCHIVE, not READ. The id is removed from the item list only after the server
            // call completes.
            ClientUpdateNotificationAction action = new ClientUpdateNotificationAction(id, ReadArchiveMode.ARCHIVE);
            ActionRunnable sendAction = new ActionRunnable(14, router, action);
            Completable2 archive = FlowUtils.wrapCompletable(new CompletableFromTask(sendAction, 2));
            ItemListState itemList = store.itemList;
            ItemRemovalTask removal = new ItemRemovalTask(itemList, id, 0);
            subscriptions.add(archive.andThen(FlowUtils.wrapCompletable(new CompletableFromTask(removal, 2))).subscribe());
            break;
         case 3:
            this.loadCardCount();
      }

   }

   @Override
   public final void inject() {
      // Builds binder kind 6 and fills it in. The header gets a back arrow and title, and the list
      // state gets the empty text, a click handler (TaggedCallback kind 0 on the binder), the
      // notifications icon and a hint.
      AppComponent component = this.application().appComponent;
      ServiceBundle bundle = component.appConfig.serviceBundle();
      JsonHelper.checkNotNull(bundle);
      ScreenBinder binder = new ScreenBinder(bundle, 6);
      RouteScreenState view = (RouteScreenState)binder.delegate;
      TextState header = view.header;
      IconResourceMapper icons = binder.preferences;
      header.setIcon(icons.resolveIcon("ARROW_LEFT"));
      view.header.setText(binder.settings.getStore().screenTitle());
      // Its title and icon are the toolbar's (NotificationsActivity), so its own line doesn't show.
      header.setVisible(false);
      view.cardsState.bind(binder.strings().emptyText());
      view.cardsSource.setOnClick(new TaggedCallback(binder, 0));
      view.selectedState.bind(icons.resolveIcon("NOTIFICATIONS"));
      view.hintState.bind(binder.strings().hintText());
      this.screen = binder;
      this.state = component.createDeviceGate();
      this.cardActions = component.storage.createNavigation();
   }

   public NotificationCenterPresenter(Cache host) {
      super(host);
   }
}
