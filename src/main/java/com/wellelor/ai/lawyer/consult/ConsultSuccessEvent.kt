/*
 * A marker class with no fields, so only its type carries meaning.
 */
package com.wellelor.ai.lawyer.consult

class ConsultSuccessEvent {
    constructor()
}
