/*
 * Holds fixed string labels that name categories of custom exceptions, so every caller tags a
 * reported error with the same value.
 */
package com.solneto.mapmark.utils

class UMConstants {
    companion object {

//        类型
        const val CUST_EXCEPTION_TYPE_NONE_PRODUCT = "NoneProduct"
        const val CUST_EXCEPTION_TYPE_UPLOAD_IMAGE = "UploadImage"
        const val CUST_EXCEPTION_TYPE_LOAD_PRODUCT_LIST = "LoadProductList"
        const val CUST_EXCEPTION_TYPE_BIND_ORDER = "BindOrder"
    }
}
