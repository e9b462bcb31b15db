/*
 * Turns the session screen's events into exit codes and action results into screen state.
 * createDelegate builds the SessionScreen and fills in its content and item presenters.
 * createStream then subscribes to the toolbar events, split by the loggedIn flag, plus the logout
 * signal, the item changes and the filter actions, and merges them all through a RequestHelper.
 * injectComponent applies each SessionEvent by the ordinal of its type. It keeps loggedIn and
 * companySelected, which later decide which entries the filter gets.
 */
package app.sessions;

import app.presenter2.BaseController;

import app.presenter3.BaseDataPresenter;
import app.presenter3.ItemsPresenter;
import app.presenter3.ValuePresenter;

import app.proto.SimpleStateBuilder;

import app.dispatch5.SwitchAdapter;

import document.DocumentMapper;

import app.rx.Observable2;

import app.flow.FlowUtils;

import filters.FilteredSource;
import streams.MappedSource;

import app.subjects.EventSubject;

import app.accounts.RequestHelper;

import app.flow.BinaryFactory;

import app.screen.EventSupplier;
import app.screen.FieldExtractor;

import app.exit.ExitKindCode;

import app.binding.ServiceSupplier;

import app.pairs.ServiceBundle;
import app.pairs.TypedValue2;

import app.events2.SessionEvent;
import app.events2.SessionEventType;

import java.util.List;

public final class SessionController extends BaseController {
    public boolean loggedIn;
    public boolean companySelected;

    @Override
    public final Observable2 createStream() {
        RequestHelper helper = new RequestHelper(this, new BinaryFactory(15));
        SessionScreen screen = (SessionScreen) this.delegate;
        EventSubject source = screen.statusLoader.events;
        // Filter 0 passes toolbar events only while logged in and filter 1 only while logged out,
        // so each event takes exactly one of the two mapped paths. The flag is read when each
        // event arrives, not when the stream is subscribed.
        SessionFilter filter = new SessionFilter(this, 0);
        helper.addDisposable(FlowUtils.fromSource(new MappedSource(FlowUtils.fromSource(new FilteredSource(source, filter, 5)), new DocumentMapper(3), 3)));
        source = screen.statusLoader.events;
        filter = new SessionFilter(this, 1);
        helper.addDisposable(FlowUtils.fromSource(new MappedSource(FlowUtils.fromSource(new FilteredSource(source, filter, 5)), new SwitchAdapter(4), 3)));
        // The code loader's signal leaves as LOGOUT_ACCOUNT, and item changes are mapped by
        // FieldExtractor 23 into COMPANY_SELECTED.
        helper.subscribeTimed(screen.codeLoader, ExitKindCode.LOGOUT_ACCOUNT);
        source = screen.eventBus.changes;
        FieldExtractor extractor = new FieldExtractor(23);
        helper.subscribeWithMapper(source, ExitKindCode.COMPANY_SELECTED, extractor);
        helper.addDisposable(screen.filterPresenter.actions);
        return helper.mergeAll();
    }

    @Override
    public final BaseDataPresenter createDelegate() {
        SessionScreen screen = new SessionScreen(this);
        FieldExtractor extractor = new FieldExtractor(22);
        screen.contentLoader = new ValuePresenter(screen, extractor);
        extractor = new FieldExtractor(22);
        screen.eventBus = new ItemsPresenter(screen, extractor);
        return screen;
    }

    @Override
    public final void injectComponent(TypedValue2 action) {
        SessionEvent event = (SessionEvent) action;
        Enum type = event.type;
        Object value = event.value;
        int ordinal = ((SessionEventType) type).ordinal();

        // Branches follow SessionEventType's declaration order, so reordering that enum changes
        // which branch runs.
        switch (ordinal) {
            case 0:
                ((SessionScreen) this.delegate).requestQueue.enqueue(new ServiceSupplier(this.settings.getStore(), 1), null);
                return;
            case 1:
                ((SessionScreen) this.delegate).requestQueue.clearId();
                return;
            case 2: {
                // Assigning to the primitive field unboxes the value, so a null value throws
                // NullPointerException before the screen is touched.
                Boolean flag = (Boolean) value;
                this.loggedIn = flag;
                ((SessionScreen) this.delegate).statusLoader.valueProperty.set(flag);
                return;
            }
            case 3: {
                Boolean flag = (Boolean) value;
                this.companySelected = flag;
                ((SessionScreen) this.delegate).codeLoader.holder.set(flag);
                return;
            }
            case 4: {
                // Title and subtitle always come from the store, and the entries after them depend
                // on the flags set by ordinals 2 and 3. For example, if only loggedIn is true, one
                // EventSupplier 7 entry with the logged-in text is added.
                SimpleStateBuilder builder = new SimpleStateBuilder(0);
                builder.title = this.settings.getStore().getTitle();
                builder.subtitle = this.settings.getStore().getSubtitle();
                if (this.loggedIn) {
                    builder.add(new EventSupplier(7), this.settings.getStore().getLoggedInText());
                }

                if (this.companySelected) {
                    builder.add(new EventSupplier(8), this.settings.getStore().getCompanyText());
                }

                ((SessionScreen) this.delegate).filterPresenter.setFilter(builder.build());
                return;
            }
            case 5:
                ((SessionScreen) this.delegate).eventBus.setItems((List) value);
                return;
            // Any other ordinal is ignored and leaves the screen unchanged.
            default:
        }
    }

    public SessionController(ServiceBundle bundle) {
        super(bundle);
    }
}
