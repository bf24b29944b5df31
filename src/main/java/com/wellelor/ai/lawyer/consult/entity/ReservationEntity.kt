package com.wellelor.ai.lawyer.consult.entity

/**
 * One booked consultation, as the user and the lawyer see it. status: 1 booked, 2 in service,
 * 3 finished; residueTime is the seconds left while in service.
 */
data class ReservationEntity(
    val id: Int,
    val orderId: Int,
    val lawyerId: Int,
    val lawyerName: String?,
    val lawyerAvatar: String?,
    val services: List<String>?,
    val userId: Int,
    val userName: String?,
    val userAvatar: String?,
    val userPhone: String?,
    val startTime: String,
    val duration: Int,
    val status: Int,
    var remarks: String,
    val residueTime: Int
)
