/*
 * Opens one file, whose URL comes from the "fileURL" argument, with Tencent's QbSdk file reader,
 * and returns an otherwise plain inflated layout. The URL is read in onCreate, so it is set before
 * onCreateView passes it to openFileReader, together with null settings and an empty callback.
 */
package com.wy.gxyibaoapplication.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.beltadex.lib_common.util.LogUtil
import com.tencent.smtt.sdk.QbSdk
import com.wy.gxyibaoapplication.R

class PDFFragment :Fragment() {

    private var fileURL:String?=null

    private var rootView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let{
            fileURL=it.getString("fileURL")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView= inflater.inflate(R.layout.fragment_pdf,container,false)
        LogUtil.Logi("file:${fileURL}")
        QbSdk.openFileReader(requireContext(),fileURL,null){
        }
        return rootView
    }
}
