package app.breadcrumbs

import breadcrumbs.BreadcrumbReceiver

/** A source of breadcrumbs for crash reports: it hands them to the receiver registered here. */
interface BreadcrumbSource {
    fun setAnalyticsReceiver(receiver: BreadcrumbReceiver)
}
