package annotation

/** The JSON key of a bean field (and its alternates): Gson's own annotation. */
typealias ApiField = com.google.gson.annotations.SerializedName
