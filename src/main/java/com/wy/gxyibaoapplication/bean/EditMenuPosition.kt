package com.wy.gxyibaoapplication.bean

import java.util.ArrayList

class EditMenuPosition(var serveName: String, var cityID: String, var enumList: ArrayList<String>? = null){
    /**
     * Not a constructor parameter, so it starts at 0 and must be assigned afterwards.
     */
    var sysID: Long = 0
}
