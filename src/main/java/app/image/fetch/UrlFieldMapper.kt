/*
 * Maps a v_2 value to a String by returning its i property.
 */
package app.image.fetch

import app.image.request.MapperContext
import lm.v_2

class UrlFieldMapper : Transport<v_2, String> {

    override fun map(data: v_2, options: MapperContext): String {
        return data.i
    }
}
