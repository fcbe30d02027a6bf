package utils

import com.wy.gxyibaoapplication.utli.CommonUtils

/**
 * The system display values that RulesActivity adapts its screen from (saved once, the scaled
 * density kept in step with the font size by FontScaleListener), and its asset reader.
 */
object AppUtils {
    var appDensity = 0.0f
    var appScaledDensity = 0.0f

    fun readAssetText(fileName: String): String = CommonUtils.readStringFromAssert(fileName)
}
