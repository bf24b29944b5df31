/*
 * Empty event marking that an audio conversation has started.
 */
package com.wellelor.ai.lawyer.home

class AudioConversationHasStartEvent
