/*
 * A store category name together with its subcategory names, one level deep.
 */
package com.solneto.mapmark.bean

data class StoreCategoryBean(val name: String, val children: List<String>)
