package app.presentation.order;

import app.presenter2.BasePresenter;

import app.presenter3.AttachSource;
import app.presenter3.CardPresenter;
import app.presenter3.ListPresenter;
import app.presenter3.ListPresenter2;
import app.presenter3.MappedPresenter;
import app.presenter3.ModePresenter;
import app.presenter3.TitlePresenter;
import app.presenter3.ValuePresenter;
import app.presenter3.ViewPresenter;

/**
 * Holds the presenters for the order screen's sheets, choosers and navigators; the fields are
 * public and assigned from outside.
 */
public final class OrderScreenState extends BasePresenter {
   public CardPresenter navigator;
   public ViewPresenter pickupSheet;
   public TitlePresenter cardHandler;
   public MappedPresenter dropoffSheet;
   public TitlePresenter summaryHandler;
   public MappedPresenter cardSheet;
   public TitlePresenter paymentHandler;
   public ListPresenter2 stateMachine;
   /** The service class list as the order screen (app.screen3.ScreenPresenter) builds it: a list presenter with its taps, selections and scroll. */
   public ListPresenter stateMachineList;
   public MappedPresenter paymentSheet;
   public MappedPresenter promoSheet;
   public ModePresenter dropoffChooser;
   public ModePresenter surchargeDialog;
   public MappedPresenter confirmSheet;
   public ValuePresenter dropoffSelector;
   public ModePresenter timeChooser;
   public MappedPresenter timeSheet;
   public ValuePresenter pickupChooser;
   public CardPresenter baseNavigator;
   /** The screen's back key (its back handler), which leaves the summary as its back row does. */
   public MappedPresenter backKey;
   /** The cancel-order and store buttons whose titles the booking order screen sets; assigned from outside like the rest. */
   public TitlePresenter cancelHandler;
   public TitlePresenter storeHandler;

   /**
    * Construction only hands the attach source to BasePresenter; every field starts out null.
    */
   public OrderScreenState(AttachSource source) {
      super(source);
   }
}
