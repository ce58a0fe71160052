/*
 * Reads the bundled sales-method JSON asset and parses it into a list of SaleMethodBean for
 * callers.
 */
package com.solneto.mapmark.sv

import android.content.Context
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils
import com.google.gson.reflect.TypeToken
import com.solneto.mapmark.bean.SaleMethodBean
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.random.Random

class SaleDataSv @Inject constructor(@ApplicationContext val context: Context) {

    fun loadSaleData(): List<SaleMethodBean> {
        // The Random is seeded with the package name's hash, so the shuffled order is the same on
        // every run of the same package. Reading happens on the calling thread.
        return GsonUtils.fromJson<List<SaleMethodBean>>(
            ResourceUtils.readAssets2String("jingying/data.json", "utf-8"),
            object : TypeToken<List<SaleMethodBean>>() {}.type
        ).shuffled(Random(context.packageName.hashCode()))
    }


}
