package com.wellelor.ai.lawyer.consult.event

/**
 * Posted when the IM service reports that a consultation changed state; the open chat asks the
 * server for the current state again.
 */
class ConsultStateChangeEvent
