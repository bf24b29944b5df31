/*
 * Three phases of a consultation: ended, in progress and upcoming.
 */
package com.wellelor.ai.lawyer.consult.view

enum class ConsultState {
    End,Ongoing,Future
}
