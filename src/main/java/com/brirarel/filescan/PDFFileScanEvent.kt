/*
 * Carries a scanned PDF's name, file path, case type and folder id.
 */
package com.brirarel.filescan

class PDFFileScanEvent(val name: String, val filePath: String, val caseType: String,
                       val folderId: Int) {
}
