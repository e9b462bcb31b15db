// The root check's name for the stored root status of the device.
package app.root

typealias RideTextSource = rootstatus.RootStatus
