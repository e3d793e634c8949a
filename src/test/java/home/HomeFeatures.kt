package home

import stub.StubServer

/**
 * Adds features (name = the shown name lower-cased, without spaces) to the stand-in's feature group at [group];
 * their church entries (the last one returned) can be changed further.
 */
fun addFeatures(server: StubServer, group: Int, vararg names: String): MutableMap<String, Any?> {
    var entry = mutableMapOf<String, Any?>()
    @Suppress("UNCHECKED_CAST") val features = server.table<MutableMap<String, Any?>>("auth.featuregroups")[group]["applicationfeatures"] as MutableList<Any?>
    for (name in names) {
        val order = features.size + 1
        features += mapOf("name" to name.lowercase().replace(" ", ""), "type" to "mobile", "showorder" to order, "applicationfeaturechurches" to
            listOf(mutableMapOf<String, Any?>("id" to server.nextId(), "isactive" to true, "showorder" to order, "showname" to name, "description" to name).also { entry = it }))
    }
    return entry
}

/** The church entry of the stand-in's home feature [name], to be changed. */
@Suppress("UNCHECKED_CAST")
fun homeFeature(server: StubServer, name: String): MutableMap<String, Any?> =
    ((server.table<MutableMap<String, Any?>>("auth.featuregroups")[0]["applicationfeatures"] as List<Map<String, Any?>>)
        .single { it["name"] == name }["applicationfeaturechurches"] as List<MutableMap<String, Any?>>).single()
