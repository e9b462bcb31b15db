// Navigator of the customer app: opens its screens from the activity in front.
package app.customer.navigation

import app.navigation.ActivityNavigator

open class CustomerNavigator : ActivityNavigator()
