/*
 * An empty marker class with no fields or behaviour.
 */
package com.wellelor.ai.lawyer.home

class CloseDrawerEvent
