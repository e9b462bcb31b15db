/*
 * Backs the screen that creates or edits a saved place for a Waypoint. The constructor and
 * subscribeToEvents emit the initial PlaceAction states. bindViewModel fills in the view's texts
 * and captures session and placeStore, so it must run before handleAction reaches its picker, save
 * or delete branches. handleAction dispatches on the AddressEditAction ordinal: text edits are
 * kept in placeName and customName, and save or delete run as tasks against the PlaceRepository
 * held by the session, each observed through a ResultObserver carrying ActionRunner(this, 5).
 */
package app.checkout3;

import java.util.LinkedHashMap;

import app.util6.JsonHelper;
import app.flow.FlowUtils;
import app.cache.CacheQuery;
import app.maps.MapRenderer;
import app.observers.ResultObserver;
import app.accounts.PlaceRepository;
import app.background.PlaceCache;
import app.checkout2.CheckoutFlowController;
import app.checkout2.AddressEditState;
import app.dispatch.ErrorConsumer;
import app.heartbeat.MainScheduler;
import app.inapp.AddressFormatter;
import app.locale2.AppComponent;
import app.localization.MessageSource;
import app.messages.Waypoint;
import app.navigation.order.OrderNavigationBase;
import app.navigation2.Context2;
import app.navigation2.DialogFactory;
import app.navigation2.RideScreenRouter;
import app.pairs.LabeledValue;
import app.pairs.ServiceBundle;
import app.pipeline.CacheStep;
import app.presenter3.MappedPresenter;
import app.presenter3.TextPresenter;
import app.ride.ui.CardInfo;
import app.ride.ui.PlaceAction;
import app.strings.PlaceStrings;
import app.tasks.ActionRunner;
import app.dispatch4.TaggedCallback;
import consumers.FunctionConsumer;
import app.completable.FunctionWrapper;
import operators.SupplierWrapper;
import app.logging.Logger2;
import streams.FilterOperator;
import events.Cache;
import places.suggest.SavedPlace;
import app.weather.ActionRunnable;
import ui.event.AddressEditAction;
import ui.event.ScreenEventP;
import app.loading.LoadTask;
import actions.ActionFactory;

public final class PlaceEditPresenter extends OrderNavigationBase
{
	/**
	 * Chooses between creating a new SavedPlace and updating the one keyed by selectedIndex when
	 * saving; also withholds delete for new places.
	 */
	public final boolean isNew;
	public String customName;
	/**
	 * Key of the place in the repository's entries map; the update and delete branches unbox it,
	 * so they require it to be set.
	 */
	public Integer selectedIndex;
	public String placeName;
	/** The id of the saved place being edited (ScreenFactory kind 22 sets it). */
	public int placeId;
	public Context2 placeStore;
	public LoadTask session;
	public Waypoint waypoint;
	
	
	public PlaceEditPresenter(Cache loader, Waypoint waypoint, boolean isNew)
	{
		super(loader);
		this.waypoint = waypoint;
		this.isNew = isNew;
		actionFactory = new ActionFactory(12);
		// Save is allowed from the start only when the waypoint already carries an address;
		// waypoint must be non-null here.
		emitActionWithValue(PlaceAction.ALLOW_SAVE, waypoint.address != null);
	}
	
	
	@Override
	public final void subscribeToEvents()
	{
		super.subscribeToEvents();
		emitActionWithValue(PlaceAction.ALLOW_DELETE, !isNew);
		emitActionWithValue(PlaceAction.SHOW_PLACE_INFO, new CardInfo(waypoint.address, customName, placeName));
	}
	
	
	@Override
	public final void bindViewModel(AppComponent component)
	{
		ServiceBundle context = component.session.getViewContext();
		JsonHelper.checkNotNull(context);
		CheckoutFlowController view = new CheckoutFlowController(context, 0);
		PlaceStrings strings = view.stringsProvider.get();
		MessageSource messages = view.messages();
		AddressEditState state = (AddressEditState)view.state;
		state.toolbar.setIcon(view.icons.get("CROSS"));
		state.toolbar.setTitle(strings.toolbarTitle());
		state.header.setText(strings.headerText());
		TextPresenter nameField = state.nameField;
		nameField.setHint(messages.nameHint());
		nameField.setIndex(257);
		TextPresenter entranceField = state.entranceField;
		entranceField.setHint(messages.entranceHint());
		entranceField.setIndex(257);
		MappedPresenter saveButton = state.saveButton;
		saveButton.setText(strings.saveButtonText());
		saveButton.setEnabled(false);
		view.cachedItems = new AddressFormatter((MapRenderer)component.configProvider.get());
		delegate = view;
		session = component.loadTask();
		Context2 context2 = component.bindings.context2();
		JsonHelper.checkNotNull(context2);
		placeStore = context2;
	}
	
	
	@Override
	public final void handleAction(LabeledValue value)
	{
		// Read once up front; case 2 for an existing place and case 3 both unbox it and fail on
		// null.
		Integer integer = selectedIndex;
		m5.d_2 mainScheduler = Xh.f_2.e;
		ScreenEventP payload = (ScreenEventP)value;
		Enum enumType = payload.label;
		Object object = payload.value;
		switch(((AddressEditAction)enumType).ordinal())
		{
			case 0:
				onComplete();
				break;
			
			case 1:
				// Opens an address picker through placeStore for a result; the stream is wrapped
				// with a FilterOperator over CacheStep(9), then subscribed with
				// FunctionConsumer(this, 10), an ErrorConsumer on this presenter's logger, and
				// ActionRunner(this, 5).
				Sh.g_2 address = placeStore.openForResult(this, new DialogFactory(placeStore, waypoint, 2), new RideScreenRouter(placeStore, 13));
				Sh.g_2 addressObservable = FlowUtils.wrapStream(new FilterOperator(address, new CacheStep(9), 0));
				Logger2 logger = this.logger;
				disposables.d(addressObservable.o(new FunctionConsumer(this, 10), new ErrorConsumer(logger, 12), new ActionRunner(this, 5)));
				break;
			
			case 2:
				// Done before branching so both the create and update paths store the edited name;
				// placeName holds whatever the last case-4 edit set, or null if none arrived.
				waypoint.address.name = placeName;
				if(isNew)
				{
					LoadTask session = this.session;
					String customName = this.customName;
					
					// Pre-increment reserves a fresh id: with nextId at 4 the new place gets 5 and
					// the counter stays 5, even if the later store task fails.
					int addressId = ++((PlaceRepository)session.repository).nextId;
					long currentTime = System.currentTimeMillis();
					SavedPlace place = new SavedPlace(addressId, waypoint, customName, currentTime);
					PlaceCache cache = ((PlaceRepository)session.repository).state;
					ActionRunnable task = new ActionRunnable(18, cache, place);
					
					FunctionWrapper wrapper = new FunctionWrapper(task, 2);
					Sh.a_2 addressSingle = FlowUtils.wrapTask(wrapper);
					ScanController controller = new ScanController(0);
					Sh.a_2 wrappedController = FlowUtils.wrapTask(new FunctionWrapper(controller, 2));
					Sh.a_2 finalController = addressSingle.c(wrappedController);
					ActionRunner runner = new ActionRunner(this, 5);
					ResultObserver observer = new ResultObserver(0, mainScheduler, runner);
					// Both save paths end the same way: the combined task gets a ResultObserver
					// posting to ActionRunner(this, 5), and that observer is passed to
					// disposables.
					finalController.l(observer);
					disposables.d(observer);
				}
				else
				{
					LoadTask session = this.session;
					// Unboxing makes a missing selectedIndex fail here, before any repository work
					// starts.
					integer.intValue();
					String name = customName;
					PlaceRepository repository = (PlaceRepository)session.repository;
					TaggedCallback callback = new TaggedCallback(repository, name, waypoint, 14);
					
					// The existing place is looked up by selectedIndex in the repository's
					// insertion-ordered entries map; a key that is not present yields null.
					Object placeObj = ((LinkedHashMap)repository.state.entries).get(integer);
					Sh.t_2 singleMapped = Sh.t_2.e((SavedPlace)placeObj);
					SupplierWrapper wrapper = new SupplierWrapper(7, singleMapped, callback);
					Sh.a_2 single = FlowUtils.wrapTask(wrapper);
					ScanController controller = new ScanController(1);
					Sh.a_2 singleWithController = FlowUtils.wrapTask(new FunctionWrapper(controller, 2));
					Sh.a_2 finalSingle = single.c(singleWithController);
					ActionRunner runner = new ActionRunner(this, 5);
					ResultObserver observer = new ResultObserver(0, mainScheduler, runner);
					finalSingle.l(observer);
					disposables.d(observer);
				}
				break;
			
			case 3:
				LoadTask session = this.session;
				int selectedIndex = integer.intValue();
				
				PlaceRepository repository = (PlaceRepository)session.repository;
				// Deletion targets the same selectedIndex key, with CacheQuery kind 1 run against
				// the repository's place cache.
				CacheQuery query = new CacheQuery(repository.state, selectedIndex, 1);
				FunctionWrapper wrapper = new FunctionWrapper(query, 2);
				Sh.a_2 removeSingle = FlowUtils.wrapTask(wrapper);
				ActionRunner runner = new ActionRunner(this, 5);
				ResultObserver observer = new ResultObserver(0, mainScheduler, runner);
				removeSingle.l(observer);
				disposables.d(observer);
				break;
			
			case 4:
				// Kept only in the field until save (case 2) copies it to waypoint.address.name.
				placeName = (String)object;
				break;
			
			case 5:
				// Becomes the SavedPlace's custom name on save and part of the CardInfo shown on
				// subscribe.
				customName = (String)object;
				break;
		}
	}
}
