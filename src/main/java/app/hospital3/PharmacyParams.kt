/*
 * Holds one nullable URL string, annotated with the key showUrl, with a default used when the
 * constructor gets no value.
 */
package app.hospital3

data class PharmacyParams(
    @aa.b_2("showUrl")
    val baseUrl: String? = ""
)
