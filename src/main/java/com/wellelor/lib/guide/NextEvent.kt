package com.wellelor.lib.guide

/**
 * Asks the guide to check the current page's answer and go on to the next page.
 */
class NextEvent
