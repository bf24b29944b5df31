/*
 * Event giving the folder id and case type of a deleted file.
 */
package com.wellelor.ai.lawyer.file

class FileDeleteEvent(val folderId: Int, val caseType: String) { }
