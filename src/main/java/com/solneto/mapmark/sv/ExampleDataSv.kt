/*
 * Reads the bundled example JSON asset, parses it into a list of ExampleBean and returns it in a
 * shuffled order.
 */
package com.solneto.mapmark.sv

import android.content.Context
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils
import com.google.gson.reflect.TypeToken
import com.solneto.mapmark.bean.ExampleBean
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.random.Random

class ExampleDataSv @Inject constructor(@ApplicationContext val context: Context) {

    /**
     * The shuffle uses a Random seeded with the package name's hash, so the order looks random but
     * repeats on every launch. Reading and parsing run on the calling thread.
     */
    fun loadExampleData(): List<ExampleBean> =
        GsonUtils.fromJson<List<ExampleBean>>(
            ResourceUtils.readAssets2String("example/data.json", "utf-8"),
            object : TypeToken<List<ExampleBean>>() {}.type
        ).shuffled(Random(context.packageName.hashCode()))

}
