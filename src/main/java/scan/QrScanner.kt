package scan

/**
 * The QR scanner a scan screen holds (ScanQrFragment.scanner); its implementers are the callers'.
 */
interface QrScanner
