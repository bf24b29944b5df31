/*
 * A plain event that carries one integer, folderId, and no other state.
 */
package com.wellelor.ai.lawyer.file

class FolderDeleteEvent(val folderId: Int)
