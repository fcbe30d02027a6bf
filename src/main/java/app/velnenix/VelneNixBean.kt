package app.velnenix

import app.json.ApiField

/**
 * Response wrapper; lists is null when the field is absent.
 */
data class VelneNixBean(
    @ApiField("lists")
    val lists: ArrayList<VelneNixInfo>? = null,
)
