package app.profile

import app.widget.AuthButton

/** A profile row that shows two lines of text (a saved place's row, as CrashReportHandler 23 binds it). */
interface ProfileHost : app.ui.BindableView, list.diff.FareListSpec {
    val firstText: AuthButton
    val secondText: AuthButton

    /** The two lines under the names the saved places' row binder sets them by. */
    val titleText: AuthButton get() = firstText
    val subtitleText: AuthButton get() = secondText
}
