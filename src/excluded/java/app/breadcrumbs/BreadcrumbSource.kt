package app.breadcrumbs

import app.crashlog.BreadcrumbReceiver

/** A source of breadcrumbs for crash reports: it hands them to the receiver registered here. */
interface BreadcrumbSource {
    fun setAnalyticsReceiver(receiver: BreadcrumbReceiver)
}
