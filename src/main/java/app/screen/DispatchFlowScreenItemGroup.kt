package app.screen

/** The dispatch flow's fare resolver, under the name the booking's wallet check (SwitchAdapter 27) unwraps it by. */
typealias DispatchFlowScreenItemGroup = app.fare.tariff.FareResolver
