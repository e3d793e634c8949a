/*
 * Holds the text that BarcodeScanner.detect decoded from one barcode.
 */
package app.scan

class ScannedText(
    val text: String
)
