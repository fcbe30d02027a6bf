/*
 * Holds the generic type ArrayList<CityItem> so Gson can parse a city array.
 */
package app.hospital3

import com.google.gson.reflect.TypeToken

class CityListTypeToken : TypeToken<ArrayList<CityItem>>()
