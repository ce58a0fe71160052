package com.solneto.xbqnet.base

/**
 * One page of a list, with the number of pages the whole list fills.
 */
class Page<T>(
    val content: List<T> = emptyList(),
    val totalPages: Int = 0
)
