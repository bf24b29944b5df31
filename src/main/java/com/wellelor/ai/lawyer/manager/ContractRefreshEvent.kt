/*
 * Carries no data; posting it makes server contract lists reload.
 */
package com.wellelor.ai.lawyer.manager

class ContractRefreshEvent
