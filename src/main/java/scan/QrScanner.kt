package scan

/**
 * What the scan screen keeps in ScanQrFragment.scanner: the team schedule dialog it last opened
 * (CheckinScheduleClickListener), so a second tap finds it added and opens no other.
 */
typealias QrScanner = androidx.fragment.app.DialogFragment
