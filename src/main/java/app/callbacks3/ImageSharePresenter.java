/*
 * Base screen for viewing and editing a user's shared images, driven by the ImageShareInteractor
 * held in session. subscribeToEvents combines the image store's document stream with the document
 * repository's stream and hands each combined result to this presenter. handleAction branches on
 * the pickup event's ordinal. Some branches only remember the chosen image key and caption for a
 * later event; others start navigation flows, request camera or gallery access, or save an updated
 * document through the document manager. The constructor calls initialize once dataLoader and
 * actionFactory are set, and session must be assigned before clearDisposables or subscribeToEvents
 * run.
 */
package app.callbacks3;

import app.callbacks.TaggedCallback;
import app.checkout.flow.BaseLocationScreen;
import app.checkout.flow.PhotoSource;
import app.checkout.flow.ScreenFactory;
import app.checkout3.ActionFactory;
import app.contracts.TextReader;
import app.core3.DocumentStore;
import app.core3.PermissionType;
import app.document.DocumentManager;
import app.drafts.DocumentDraft;
import app.pickup.PickupEffect;
import app.pickup.PickupEvent;
import app.effects.PickupRequest;
import app.events2.DocumentAction;
import app.factory2.FlowLauncher;
import app.factory2.NavigateToActivity;
import app.flow.FlowUtils;
import app.images.ImageRepository;
import app.imageshare.ImageShareInteractor;
import app.jobs.TaggedTask;
import app.logging.Logger2;
import app.messages.ProfileDocument;
import app.navigation.ActivityNavigator;
import app.pairs.LabeledValue;
import app.rx.Observable2;
import app.completable.FunctionWrapper;
import app.disposables.Disposable;
import app.observers.CallbackObserver;
import app.rx.subjects.StateSubject;
import app.text.TextCodec;
import app.util4.StringUtils;
import app.value.ValidatedString;
import app.base.ViewRef;
import app.wrapper.Schedulers;
import events.Cache;

import java.io.IOException;
import java.util.Collection;
import java.util.LinkedHashMap;

public abstract class ImageSharePresenter extends BaseLocationScreen {
    /**
     * Launches the child navigation flows of events 5 and 15, bound to this screen's child
     * registry, cache and view.
     */
    public final FlowLauncher dataLoader;
	public ImageShareInteractor session;

	/**
	 * Key of the image picked by event 1 or 2, read later by events 6 and 7.
	 */
	public String currentImageKey;
	/** The cache the screen was built with, as the documents step reads the user from it. */
	public final Cache cache;
	/**
	 * Caption remembered by event 2 and normalized by event 5.
	 */
	public String currentImageCaption;

	public ImageSharePresenter(Cache cache) {
		super(cache);
		this.cache = cache;
		this.dataLoader = new FlowLauncher(this.childRegistry, cache, (ViewRef) this.scope.view);
		this.actionFactory = new ActionFactory(30);
		initialize();
	}

	@Override
	public final void clearDisposables() {
		super.clearDisposables();
		// Loading is switched on whenever disposables are cleared; event 9 switches it off.
		this.session.setLoading(true);
	}

	@Override
	public void subscribeToEvents() {
		super.subscribeToEvents();
		ImageShareInteractor cs = this.session;
		Observable2 duOb = cs.imageStore.observeDocuments();
		DocumentStore store = ((DocumentManager) cs.documentManager).repository;
		// startWith gives the repository side its current document map at once, instead of waiting
		// for a change.
		Observable2 viewOb = store.subject.startWith((LinkedHashMap) store.documents);
		Observable2 combined = Observable2.combine(duOb, viewOb, new TaggedCallback(cs, 1));
		TaggedCallback callback = new TaggedCallback(this, 26);
		CallbackObserver observer = new CallbackObserver(callback, Schedulers.errorConsumer);
		combined.subscribe(observer);
		this.disposables.add(new Disposable[]{observer});
	}

    /**
     * The documents of the session this screen works on, from its auth component: the document
     * manager and the passenger's document list (the document catalog's store). The scope's, so
     * it can be read while the screen is still being built (initialize()).
     */
    public final DocumentsState getState() {
        app.auth.AuthComponent auth = getServiceActor().authenticator;
        return new DocumentsState(auth.documentManagerProvider.get(), ((app.document.DocumentCatalog) auth.documentCatalogProvider.get()).store);
    }

    public void showDocuments(Collection contentShareViewModels) {
        emitActionWithValue(DocumentAction.SHOW_DOCUMENTS, contentShareViewModels);
    }

	@Override
	public void handleAction(LabeledValue actionWithData) {
		PickupEffect action = (PickupEffect) actionWithData;

		Object data = action.value;
		int i = ((PickupEvent) action.label).ordinal();
		// Ordinal 15 is handled apart from the switch. Ordinals 10 to 14, and any above 15, fall
		// to the default and are ignored.
		if (i != 15) {
			String latestDocumentKey;
			switch (i) {
                case 0:
                    onComplete();
                    return;
                case 1:
                    // Remembers which image the next text update applies to.
                    this.currentImageKey = ((PickupRequest) data).key;
                    emitAction(DocumentAction.SHOW_OBTAIN_IMAGE_OPTIONS);
                    return;
                case 2:
                    PickupRequest requestImageEdit  = (PickupRequest) data;
                    this.currentImageKey = requestImageEdit.key;
                    this.currentImageCaption = requestImageEdit.caption;
                    emitActionWithValue(DocumentAction.SHOW_EDIT_IMAGE_OPTIONS, Boolean.TRUE);
                    return;
                case 3:
                    PhotoSource photoSource = (PhotoSource) data;
                    // Source ordinal 0 asks for the camera permission and any other asks for the
                    // gallery. Both ActionRunnables carry the same source, in modes 0 and 1.
                    int ordinal = photoSource.ordinal();
                    PermissionType permission = PermissionType.CAMERA;
                    if (ordinal != 0) {
                        permission = PermissionType.GALLERY;
                    }
                    this.scope.permissions().request(permission, new ActionRunnable(this, photoSource, 0), null, new ActionRunnable(this, photoSource, 1));
                    return;
				case 4:
					((ActivityNavigator)this.scope.view).goBack();
					return;
				case 5:
					// The remembered caption is normalized and validated before being given to the
					// flow.
					ValidatedString normalize = ValidatedString.of(TextCodec.normalize(this.currentImageCaption));
					this.disposables.add(dataLoader.createFlow(this, new ScreenFactory(12, dataLoader, normalize), new NavigateToActivity(dataLoader, 9)).start());
					return;
				case 6: {
					ImageShareInteractor aemVar = this.session;
					latestDocumentKey = this.currentImageKey;
					
					TextReader textReader = (TextReader) data;
					
					ProfileDocument imageMapper = aemVar.imageStore.findDocument(latestDocumentKey);
					// If the read throws IOException, it is logged and str stays null, so no
					// document is saved. release still runs after a read that succeeded or threw
					// IOException.
					String str = null;

					try {
						str = textReader.readText();
					} catch (IOException e) {
						final Logger2 logger = aemVar.logger;
						final String str2 = "Error on getData from imageData.";
						logger.error(str2, e);
					}

					textReader.release();
					if (imageMapper != null && str != null) {
						DocumentManager manager = (DocumentManager) aemVar.documentManager;

						// The draft starts from the found document, sets its text and marks it
						// visible and not archived. The save task runs first, and persist follows
						// only after it completes.
						DocumentDraft builder = new DocumentDraft(imageMapper);
						builder.text = str;
						builder.visible = true;
						builder.archived = false;

						TaggedTask saveTask = new TaggedTask(3, manager.repository, builder);
						manager.disposables.addTask(FlowUtils.toSingle(new FunctionWrapper(saveTask, 2)).andThen(manager.persist(builder)).launch());
					}

					return;
				}
                case 7: {
                    ImageShareInteractor eventsNavActions = this.session;
                    latestDocumentKey = this.currentImageKey;
                    ProfileDocument imageMapper = eventsNavActions.imageStore.findDocument(latestDocumentKey);

                    if (imageMapper != null) {
						DocumentManager manager = (DocumentManager)eventsNavActions.documentManager;

						DocumentDraft builder = new DocumentDraft(imageMapper);
						// Same save as event 6, but with the text set to null.
						builder.text = null;
						builder.visible = true;
						builder.archived = false;

						TaggedTask saveTask = new TaggedTask(3, manager.repository, builder);
						manager.disposables.addTask(FlowUtils.toSingle(new FunctionWrapper(saveTask, 2)).andThen(manager.persist(builder)).launch());
                    }
                    return;
                }
                case 8: {
                    PickupRequest requestedImageEdit = (PickupRequest) data;
                    ImageShareInteractor es = this.session;
                    String imageKey = requestedImageEdit.key;
                    String imageCaption = requestedImageEdit.caption;

                    ProfileDocument lastDocument = es.imageStore.findDocument(imageKey);
                    if (lastDocument != null) {
						// Unlike events 6 and 7, this builds the draft from a copy of the document
						// and uses the key and caption carried by the event rather than the
						// remembered ones. It runs only the save task, without persist.
						DocumentDraft builder = new DocumentDraft(lastDocument.copy());
						builder.text = imageCaption;
						builder.visible = true;
						builder.archived = false;
						DocumentManager manager = (DocumentManager) es.documentManager;
						TaggedTask saveTask = new TaggedTask(3, manager.repository, builder);
						manager.disposables.addTask(FlowUtils.toSingle(new FunctionWrapper(saveTask, 2)).start());
					}

                    return;
                }
                case 9:
                    this.session.setLoading(false);
                    return;
                default:
                    return;
            }
		} else {
			// Event 15 opens a flow for the pickup state's key, but only when that key is not
			// blank.
			String key = getServiceActor().pickupState.key;
			if (StringUtils.isNotBlank(key)) {
				this.disposables.add(dataLoader.createFlow(this, new ScreenFactory(15, dataLoader, key), new NavigateToActivity(dataLoader, 15)).start());
			}
		}
	}
}
