/*
 * Event carrying the folder and file ids of an added file.
 */
package com.wellelor.ai.lawyer.file

class FileAddEvent(val folderId: Int, val fileId: Int) { }
