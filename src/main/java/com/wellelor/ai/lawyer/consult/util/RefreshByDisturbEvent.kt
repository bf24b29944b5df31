/*
 * Declares an empty class with no fields, so only its type carries meaning.
 */
package com.wellelor.ai.lawyer.consult.util

class RefreshByDisturbEvent
