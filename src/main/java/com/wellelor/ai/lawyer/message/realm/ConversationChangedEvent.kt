/*
 * An empty marker event, posted by deleteConversation when needRefresh is true.
 */
package com.wellelor.ai.lawyer.message.realm

class ConversationChangedEvent
