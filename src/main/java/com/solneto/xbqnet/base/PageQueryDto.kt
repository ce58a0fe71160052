package com.solneto.xbqnet.base

/**
 * Asks for the page at pageIndex, counting from 0, of pageSize items.
 */
data class PageQueryDto(val pageIndex: Int, val pageSize: Int)
