package com.wellelor.ai.lawyer.helper

/**
 * Holds no fields, so receivers can tell it apart only by its class.
 */
class CheckUpdateEvent
