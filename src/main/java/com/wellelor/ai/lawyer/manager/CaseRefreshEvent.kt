/*
 * Empty marker event; CaseFragment refreshes its server list on receiving it.
 */
package com.wellelor.ai.lawyer.manager

class CaseRefreshEvent {
}
