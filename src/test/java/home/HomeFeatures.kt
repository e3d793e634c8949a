package home

import stub.StubServer

/** Adds features to the church's home group in the stand-in's login data (its first group). */
fun addHomeFeatures(server: StubServer, vararg names: String) = addFeatures(server, 0, *names)

/** Adds features (name = the shown name lower-cased, without spaces) to the stand-in's feature group at [group]. */
fun addFeatures(server: StubServer, group: Int, vararg names: String) {
    @Suppress("UNCHECKED_CAST") val features = server.table<MutableMap<String, Any?>>("p03.featuregroups")[group]["applicationfeatures"] as MutableList<Any?>
    for (name in names) {
        val order = features.size + 1
        features += mapOf("name" to name.lowercase().replace(" ", ""), "type" to "mobile", "showorder" to order, "applicationfeaturechurches" to
            listOf(mapOf("id" to server.nextId(), "isactive" to true, "showorder" to order, "showname" to name, "description" to name)))
    }
}
