// Navigator of the customer app: opens its screens from the activity in front. It is the app's
// navigator (app.presentation.DefaultViewModel, an ActivityNavigator) that the sign-in manager's
// services hold, so the name is the navigator's own.
package app.customer.navigation

import app.navigation.ActivityNavigator

typealias CustomerNavigator = ActivityNavigator
