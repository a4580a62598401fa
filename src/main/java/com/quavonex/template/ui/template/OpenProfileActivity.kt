/*
 * Shows a locally stored file, named by the "filename" intent extra, in the QbSdk file reader.
 * onCreate inflates the layout and wires the back icon to finish. It adds a TbsReaderView to the
 * container and, only if the name is present and non-empty, passes the file to openFileReader. The
 * path is the first external files directory, then the "ID" value from SpUtil (or "default"), then
 * the file name. onDestroy stops the reader view, which onCreate creates before any early return.
 */
package com.quavonex.template.ui.template

import android.os.Bundle
import android.util.Log
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import app.binding2.CardItemBinding
import com.quavonex.common.util.SpUtil
import com.quavonex.common.util.ToastUtil
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.TbsReaderView
import com.tencent.smtt.sdk.ValueCallback

class OpenProfileActivity : AppCompatActivity() {

    private var filename: String? = null
    private lateinit var tbsReaderView: TbsReaderView
    private lateinit var viewBinding: CardItemBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        filename = intent.getStringExtra("filename")
        viewBinding = CardItemBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        viewBinding.iconImage.setOnClickListener { finish() }

        // Created before the filename check, so the lateinit field is always set by the time
        // onDestroy calls onStop.
        tbsReaderView = TbsReaderView(this) { _, _, _ -> }
        viewBinding.container.addView(tbsReaderView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)

        val name = filename
        // A null or empty name shows a toast and returns early, leaving only the empty reader view
        // on screen.
        if (name == null || name.isEmpty()) {
            ToastUtil.showToast("文件出现异常，无法打开")
            return
        }
        val fileType = name.split(".").last()
        QbSdk.getIsInitX5Environment()
        openFileReader()
    }

    private fun openFile(fileType: String) {
        val id = SpUtil.getString("ID", "default")
        val rootPath = getExternalFilesDirs(null)[0].absolutePath
        val path = rootPath + "/" + id
        val filePath = path + "/" + filename
        tbsReaderView.preOpen(fileType, false)
        val bundle = Bundle()
        bundle.putString("filePath", filePath)
        bundle.putString("tempPath", path)
        tbsReaderView.openFile(bundle)
    }

    private fun openFileReader() {
        val id = SpUtil.getString("ID", "default")
        // getExternalFilesDirs returns one entry per storage volume, and index 0 is the primary
        // one.
        val rootPath = getExternalFilesDirs(null)[0].absolutePath
        val path = rootPath + "/" + id
        // For example, an ID of "42" and a name of "a.pdf" give <root>/42/a.pdf.
        val filePath = path + "/" + filename
        Log.d("ccc", "OpenProfileActivity.openFileReader: path = $filePath")
        // extra options handed to the X5 file reader
        val bundle: MutableMap<String, String> = HashMap()
        bundle["style"] = "1"
        bundle["local"] = "true"
        // The callback only logs the value the reader reports, and nothing else reacts to it.
        QbSdk.openFileReader(
            this,
            filePath,
            bundle,
            ValueCallback { value ->
                Log.d("ccc", "OpenProfileActivity.openFileReader: $value")
            }
        )
    }

    override fun onDestroy() {
        // Stops the reader before the activity is torn down.
        tbsReaderView.onStop()
        super.onDestroy()
    }
}
