/*
 * Parses storeCategory.json from assets into StoreCategoryBean items inside a suspend call. Unlike
 * the other asset loaders, it does not shuffle, so the file's order is kept.
 */
package com.solneto.mapmark.sv

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils
import com.google.gson.reflect.TypeToken
import com.solneto.mapmark.bean.StoreCategoryBean
import com.solneto.xbqutil.coroutine.await

class StoreCategoryDataSv {

    /**
     * 读取assets中的storeCategory.json文件
     */
    suspend fun loadData(): List<StoreCategoryBean> = await {
        // The read and parse are wrapped in await, so callers must be in a coroutine.
        GsonUtils.fromJson<List<StoreCategoryBean>>(
            ResourceUtils.readAssets2String("storeCategory.json"),
            object : TypeToken<List<StoreCategoryBean>>() {}.type
        )
    }

}
