/*
 * Lets Gson turn Timestamp fields into epoch milliseconds and back, with JSON null standing for
 * null.
 */
package com.solneto.xbqnet

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.sql.Timestamp

/**
 * Timestamps travel as milliseconds since the epoch.
 */
class TimestampTypeAdapter : TypeAdapter<Timestamp>() {

    override fun write(out: JsonWriter, value: Timestamp?) {
        if (value == null) out.nullValue() else out.value(value.time)
    }

    override fun read(reader: JsonReader): Timestamp? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        // nextLong also accepts a quoted whole number such as "123"; any other token throws.
        return Timestamp(reader.nextLong())
    }
}
