/*
 * Holds an id, a name and the chooseEnable integer value.
 */
package com.wellelor.ai.lawyer.entity

data class ConsultAppointmentEntity(val id: Int, val name: String, val chooseEnable: Int)
{

}
