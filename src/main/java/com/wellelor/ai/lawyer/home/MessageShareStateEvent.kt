/*
 * An event object carrying whether message sharing is switched on.
 */
package com.wellelor.ai.lawyer.home

class MessageShareStateEvent(val isShared: Boolean)
