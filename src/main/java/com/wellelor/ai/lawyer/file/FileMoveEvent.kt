/*
 * Carries the ids of moved files together with their source and target folder ids.
 */
package com.wellelor.ai.lawyer.file

class FileMoveEvent(val fileIds: List<Int>, val fromFolderId: Int, val toFolderId: Int)
