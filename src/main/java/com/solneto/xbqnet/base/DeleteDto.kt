package com.solneto.xbqnet.base

/**
 * Names one record by its id.
 */
data class DeleteDto(val id: Long)
