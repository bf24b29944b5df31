/*
 * Event that carries the index of the tab to switch to.
 */
package com.wellelor.ai.lawyer.home

class ChangeTabEvent(val index: Int)
