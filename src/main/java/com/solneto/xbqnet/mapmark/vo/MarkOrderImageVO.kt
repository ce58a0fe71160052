package com.solneto.xbqnet.mapmark.vo

data class MarkOrderImageVO(val imageId: Long)
