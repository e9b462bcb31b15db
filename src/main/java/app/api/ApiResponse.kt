package app.api

/**
 * The region's answer (RegionInfoResponse) under the name the main screen's region lookups read it
 * by (SwitchAdapter 9, CrashReportHandler 10): its body carries the company services as items.
 */
typealias ApiResponse = app.api2.RegionInfoResponse
