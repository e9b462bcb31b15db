/*
 * Drives a timed onboarding carousel. The constructor subscribes two StepCallback objects to the
 * store's step-action streams, one for next and one for previous. injectComponent loads the page
 * order and shows page 0. Each showPage cancels the running DelayedAction and starts a new
 * 5-second countdown that reports to an ActionConsumer bound to this presenter. showNext moves
 * forward and, past the last page, emits an EXIT ScreenEvent on the subject that createStream
 * creates, so createStream must have run before the last page ends.
 */
package app.onboarding;

import app.ride.ui.SettingsSection;
import app.ride.ui.WaypointQueue;
import app.ride.ui.OnboardingCommand;
import app.ride.ui.EnumPayloadEvent;

import ui.event.ExitOnlyAction;
import ui.event.ScreenEvent;

import Sh.l;
import app.rx.Observable;
import app.rx.Observable2;

import app.checkout3.ActionConsumer;

import app.presenter3.PropertyCell;
import app.presenter3.ListPresenter;
import app.presenter3.ValuePresenter;
import app.presenter3.MappedPresenter;
import app.presenter3.BaseDataPresenter;

import app.pairs.ServiceBundle;
import app.pairs.TypedValue2;

import app.core2.BaseScreen;

import app.customer.wiring.ListFactory;

import app.map.overlay.ViewBinder;

import app.util4.SimpleEntry;

import app.os.MainHandler;

import app.runnables.FrameCallback;

import java.util.ArrayList;
import java.util.LinkedList;

public final class OnboardingPresenter extends BaseScreen {
    public int pageCount;
    public LinkedList<SettingsSection> pageTypes;
    public DelayedAction timer;
    /**
     * -1 means no page is shown yet, so the first showPage always counts as a page change.
     */
    public int currentIndex = -1;
    public final MainHandler appView;
    public ri.h_2 subject;

    public OnboardingPresenter(ServiceBundle serviceBundle, MainHandler view) {
        super(serviceBundle);
        appView = view;

        l firstStepCallback = ((OnboardingStore) presenter).firstStepAction.stream;
        ai.i_2 firstStepSingle = new ai.i_2(new StepCallback(this, 0), Xh.f_2.e);
        firstStepCallback.d(firstStepSingle);

        l secondStepCallback = ((OnboardingStore) presenter).secondStepAction.stream;
        ai.i_2 secondStepSingle = new ai.i_2(new StepCallback(this, 1), Xh.f_2.e);
        secondStepCallback.d(secondStepSingle);

        Th.c_2[] subscriptions = {firstStepSingle, secondStepSingle};
        disposables.d(subscriptions);
    }

    @Override
    public final BaseDataPresenter createDelegate() {
        OnboardingStore onboardingStore = new OnboardingStore(this);
        ListFactory listFactory = new ListFactory(5);
        onboardingStore.titleText = new ValuePresenter(onboardingStore, listFactory);
        ListFactory nft2 = new ListFactory(6);
        onboardingStore.walletTitle = new ValuePresenter(onboardingStore, nft2);
        ListFactory nft3 = new ListFactory(7);
        onboardingStore.walletSafetyText = new ListPresenter(onboardingStore, nft3);
        ListFactory nft4 = new ListFactory(8);
        onboardingStore.firstStepAction = new MappedPresenter(onboardingStore, nft4);
        ListFactory nft5 = new ListFactory(9);
        onboardingStore.secondStepAction = new MappedPresenter(onboardingStore, nft5);

        ViewBinder binder = new ViewBinder(1);
        onboardingStore.firstStepIndex = new PropertyCell(onboardingStore, 1, binder);
        ViewBinder binder2 = new ViewBinder(2);
        // secondStepIndex begins as page 0 with 0 progress; firstStepIndex receives the page count
        // in injectComponent.
        onboardingStore.secondStepIndex = new PropertyCell(onboardingStore, new SimpleEntry(0, 0.0F), binder2);

        return onboardingStore;
    }

    @Override
    public final Observable2 createStream() {
        ri.h_2 subject = new ri.h_2();
        this.subject = subject;
        ArrayList sourceList = new ArrayList<>();
        sourceList.add(subject);
        l observableWithEvents = l.t(sourceList);
        return Observable2.from(Observable.wrap(observableWithEvents.r(Xh.f_2.a, Integer.MAX_VALUE)));
    }

    @Override
    public final void injectComponent(TypedValue2 typedValue2) {
        EnumPayloadEvent eventWithSubtype = (EnumPayloadEvent) typedValue2;
        // Only a command of ordinal 0 is handled; any other returns without touching the pages or
        // the timer.
        if (((OnboardingCommand) eventWithSubtype.type).ordinal() != 0) {
            return;
        }
        @SuppressWarnings("unchecked")
        LinkedList<SettingsSection> order = (LinkedList<SettingsSection>) ((WaypointQueue) eventWithSubtype.value).waypoints;
        pageTypes = order;
        pageCount = order.size();
        // Resetting to -1 makes showPage(0) treat page 0 as new, so the wallet texts are filled
        // again even if page 0 was already showing.
        currentIndex = -1;
        ((OnboardingStore) presenter).firstStepIndex.update(order.size());
        showPage(0);
    }

    public final void showPage(int page) {
        // Out-of-range pages are ignored and leave the current timer running; with an empty order,
        // every page is out of range.
        if (page < 0 || page >= pageCount) {
            return;
        }
        // Wallet content is set only on entering a page of type ordinal 1, not when the same page
        // is shown again; the title goes to titleText, the safety text to walletTitle and the icon
        // to walletSafetyText.
        if (currentIndex != page && pageTypes.get(page).ordinal() == 1) {
            OnboardingStore onboardingStore = (OnboardingStore) presenter;
            String title = getData().getWalletTitle();
            onboardingStore.titleText.setValue(title);
            String text = getData().getWalletSafety();
            onboardingStore.walletTitle.setValue(text);
            app.phone2.ResourceImageSource titleKey = icons.get("ONBOARDING_WALLET_SAFETY");
            onboardingStore.walletSafetyText.setValue(titleKey);
        }
        currentIndex = page;
        DelayedAction current = timer;
        // The old countdown is stopped in two ways: its queued runnable is removed and it is
        // flagged cancelled, so a later scheduleCallback on it reports nothing.
        if (current != null) {
            ((MainHandler) current.view).removeCallbacks((FrameCallback) current.runnable);
            current.cancelled = true;
        }

        ActionConsumer callback = new ActionConsumer(this, 8);
        DelayedAction action = new DelayedAction();
        action.cancelled = false;
        action.runnable = new FrameCallback(action, 7);
        action.view = appView;
        action.callback = callback;
        // Every page gets 5000 ms; scheduleCallback runs at once, so the consumer first hears
        // about 5000 and a repost is queued 16 ms later.
        action.deadline = System.currentTimeMillis() + 5000L;
        action.scheduleCallback();
        timer = action;
    }

    public final void showNext() {
        int next = currentIndex + 1;
        // With three pages and currentIndex 2, next is 3, which is not below 3, so the exit event
        // is emitted instead of showing a page.
        if (next < pageCount) {
            showPage(next);
            return;
        }
        subject.onNext(new ScreenEvent(ExitOnlyAction.EXIT, null));
    }

    /** The page shown (currentIndex), under the name the countdown callback reads. */
    public final int getPageIndex() {
        return currentIndex;
    }

    /** The end of a page's countdown: the next page, or the exit request after the last. */
    public final void finish() {
        showNext();
    }

    /** The screen texts for the order's vehicle type (messages), which the wallet page reads. */
    public final app.localization.MessageSource getData() {
        return messages();
    }
}
