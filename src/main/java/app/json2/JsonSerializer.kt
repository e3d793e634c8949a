/*
 * Turns a value into JSON text. It runs an AudioAdapter over a StringWriter, using the encoders
 * and the null-skipping flag from the SerializerConfig held in codec.
 */
package app.json2

import java.io.IOException
import java.io.StringWriter
import java.util.concurrent.TimeUnit
import sb.j

class JsonSerializer {
    
    val codec: Any
    
    constructor() {
        codec = j(rb.d_2.h, TimeUnit.MINUTES)
    }
    
    constructor(config: SerializerConfig) {
        codec = config
    }
    
    /**
     * An IOException is swallowed, so whatever was written up to that point is returned, possibly
     * an empty string.
     */
    fun serialize(value: Any?): String {
        val writer = StringWriter()
        try {
            val config = codec as SerializerConfig
            val encoder = AudioAdapter(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues)
            encoder.encode(value)
            encoder.finish()
            encoder.writer.flush()
        } catch (e: IOException) {}
        return writer.toString()
    }
}
