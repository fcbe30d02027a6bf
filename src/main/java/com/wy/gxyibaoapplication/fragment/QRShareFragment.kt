/*
 * Shows a QR code for a share URL supplied by QRShareViewModel and lets the user save it to the
 * device gallery. onCreate obtains the view model, and onCreateView inflates the layout, sets the
 * cache paths and asks the view model for share data. The shareUrl observer renders the QR code
 * into a JPEG under the external cache and loads it with Glide. It then reveals the save button.
 * Pressing that button decodes the file and writes it to DCIM on an IO thread, with a toast on
 * success; the coroutine scope is cancelled in onDestroy.
 */
package com.wy.gxyibaoapplication.fragment

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.beltadex.lib_common.ui.BaseFragment
import com.beltadex.lib_common.util.LogUtil
import com.beltadex.lib_common.util.QRUtil
import com.wy.gxyibaoapplication.R
import com.wy.gxyibaoapplication.databinding.FragmentQrshareBinding
import com.wy.gxyibaoapplication.repository.factory.ProviderFactory
import com.wy.gxyibaoapplication.utli.CommonUtils
import com.wy.gxyibaoapplication.viewModel.QRShareViewModel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * describe: 二维码分享页面
 */
class QRShareFragment : BaseFragment<QRShareViewModel>(),CoroutineScope by MainScope() {
    /**
     * Set in onCreate only when an activity is present; getViemModel hands this same instance to
     * the base class.
     */
    lateinit var qrVM: QRShareViewModel
    private lateinit var binding: FragmentQrshareBinding
    lateinit var mQRPath:String
    private lateinit var mSaveShareUrlPath:String
    override fun getViemModel(): QRShareViewModel = qrVM

    override fun onCreate(savedInstanceState: Bundle?) {
        activity?.apply {
            // The owner is the fragment itself, not the activity, so the view model lives and is
            // cleared with this fragment.
            qrVM = ViewModelProvider(this@QRShareFragment, ProviderFactory.getQRShareFactory())[QRShareViewModel::class.java]
        }
        // The view model is assigned before super.onCreate, so getViemModel already returns it
        // during the base class's onCreate.
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        activity ?: throw Exception("Invalid Activity")
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_qrshare, container, false
        )
        // initData must run before bindUI because the observer reads mSaveShareUrlPath and
        // mQRPath. Observing after the request is still fine, since LiveData delivers its latest
        // value to a new active observer.
        initData()
        bindUI()
        initListener()
        return binding.root
    }

    private fun initData() {
        mSaveShareUrlPath = activity?.externalCacheDir.toString() + "/image"
        //qrShare.jpg:二维码存储文件名称
        mQRPath = "$mSaveShareUrlPath/qrShare.jpg"
        qrVM.getShareData()
    }

    private fun bindUI() {
        qrVM.shareUrl
            .observe(viewLifecycleOwner, Observer {
                // Null URLs are ignored, so the QR image and save button stay untouched.
                it?.let {
                    val file = File(mSaveShareUrlPath)
                    // The folder must exist before QRUtil writes mQRPath into it.
                    if (!file.exists()){
                        file.mkdirs()
                    }
                    // The same 222 dp value is used for width and height, so the QR image is
                    // square.
                    val qrSize = QRUtil.dp2Px(requireContext(),222)
                    val createQRImage = QRUtil.createQRImage(
                        url = it,
                        widthPix = qrSize,
                        heightPix = QRUtil.dp2Px(requireContext(),222),
                        logoBm = BitmapFactory.decodeResource(resources, R.mipmap.icon_qr_share),
                        saveQRCodePath = mQRPath
                    )
                    // The save button is made visible only here, after the file was written
                    // successfully.
                    if (createQRImage){
                        // 图片路径 path 是图片的本地路径
                        Glide.with(requireContext())
                            .load(CommonUtils.toUri(requireContext(), mQRPath))
                            .diskCacheStrategy(DiskCacheStrategy.NONE)//防止glide缓存
                            .into(binding.imgQrcode)

                        binding.btnQrcordSave.visibility = View.VISIBLE
                    }else{
                        LogUtil.Logi("createQRImage:false")
                    }

                }
            })
    }

    private fun initListener() {
        binding.btnQrcordSave.setOnClickListener{
            // MainScope runs this on the main thread. Only the gallery write moves to
            // Dispatchers.IO, and the toast comes back on the main thread.
            launch{
                val bitmap = BitmapFactory.decodeFile(mQRPath)
                val result = withContext(Dispatchers.IO){
                    saveBitmap2Gallery(requireContext(),bitmap)
                }
                // A false result shows no toast.
                if (result){
                    qrVM.setToast("已保存到相册")
                }
            }
        }
    }

    fun saveBitmap2Gallery(context: Context, bitmap: Bitmap): Boolean {
        // The timestamp is used only as the file name in the pre-Q branch.
        val displayName = System.currentTimeMillis().toString()
        val relativePath = Environment.DIRECTORY_DCIM

        // Q and above copy the bitmap into DCIM through MediaStore. Older versions write the bitmap
        // into the public DCIM folder and pass that file to the media scanner.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentValues = ContentValues()
            contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, "广西医保APP分享二维码")
            contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, relativePath)

            // A null Uri skips the write, and the method falls through to return false.
            val insertUri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            insertUri?.let { uri ->
                context.contentResolver.openOutputStream(uri)?.use { outputStream: OutputStream ->
                    //insertUri:content://media/external/images/media/1001200
                    LogUtil.Logi("uri:${uri.path}")
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                    // Returning from inside use closes the stream before the method exits.
                    return true
                }
            }
        } else {
            val dir = Environment.getExternalStoragePublicDirectory(relativePath)
            // The public DCIM folder may not exist yet on older devices.
            if (!dir.exists()) dir.mkdirs()
            val destFile = File(dir, "$displayName.jpg")
            try {
                FileOutputStream(destFile).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            } catch (e: IOException) {
                // No storage permission (API 23-28) or no external storage: no success toast
                return false
            }
            // 使用 MediaScannerConnection 将图片添加到相册
            MediaScannerConnection.scanFile(context, arrayOf(destFile.absolutePath), arrayOf("image/jpeg")) { path, uri ->
                // 图片添加到相册后的回调
                LogUtil.Logi("MediaScannerConnection.scanFile:onScanCompleted")
            }
            // 对于 Android 10 以下版本，使用 MediaScannerConnection 将图片添加到相册
            return true
        }
        // Reached only on Q and above, when insert or openOutputStream produced no stream.
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the MainScope, so a save coroutine still running does not outlive the fragment.
        cancel()
    }
}
