/*
 * Shows one template's detail and drives its single action button through buy, download and open.
 * Two view models feed it: the detail model's data, purchase state, download info, download path
 * and balance, and the purchase model's result and dialog config. showState works out the button
 * label from the purchase and download state, and onDownloadClick acts on that same state. The
 * activity registers with the shared DownloadManager in onCreate and unregisters in onDestroy. Its
 * download callbacks move to the UI thread and reload the detail to refresh the button.
 */
package com.quavonex.template.ui.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.download.DownloadManager
import app.download.TaskEntityListener
import app.download.TaskState
import app.download.TaskStateListener
import com.alibaba.android.arouter.launcher.ARouter
import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.core.inf.IEntity
import com.quavonex.common.util.SpUtil
import com.quavonex.common.util.StringFormatUtil
import com.quavonex.common.util.ToastUtil
import com.quavonex.template.R
import com.quavonex.template.ui.purchase.PurchaseDialogFragment
import com.quavonex.template.ui.purchase.PurchaseViewModel
import com.quavonex.template.ui.template.OpenProfileActivity
import com.quavonex.template.ui.template.TemplateBuyDialog
import image.ImageLoader
import java.io.File

/**
 * A template's detail: bought, it downloads and then opens; not bought, the buy dialog offers to
 * buy it with coins or to recharge.
 */
class BidTemplateFileActivity : AppCompatActivity(), TaskStateListener, TaskEntityListener {

    companion object {
        /**
         * Passes id and cover as extras. The cover is drawn straight from the intent, before the
         * detail arrives.
         */
        fun start(context: Context, id: Long, cover: String) {
            context.startActivity(
                Intent(context, BidTemplateFileActivity::class.java).putExtra("id", id).putExtra("cover", cover)
            )
        }
    }

    private var id = 0L
    private lateinit var viewModel: BidTemplateDetailViewModel
    private lateinit var purchaseViewModel: PurchaseViewModel
    private lateinit var tvDownload: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bid_template_file)
        // A missing id reads as 0, and that 0 is what gets loaded.
        id = intent.getLongExtra("id", 0)
        findViewById<ImageView>(R.id.iv_back)!!.setOnClickListener { finish() }
        ImageLoader.load(this, intent.getStringExtra("cover"), findViewById<ImageView>(R.id.iv_cover))
        tvDownload = findViewById(R.id.tv_download)!!
        tvDownload.setOnClickListener { onDownloadClick() }

        viewModel = ViewModelProvider(this).get(BidTemplateDetailViewModel::class.java)
        purchaseViewModel = ViewModelProvider(this).get(PurchaseViewModel::class.java)
        viewModel.data.observe(this) { detail ->
            findViewById<TextView>(R.id.tv_title)!!.text = detail?.name
            findViewById<TextView>(R.id.tv_coins)!!.text = StringFormatUtil.formatDecimal("%s 学币", detail?.coinCount ?: 0.0)
            findViewById<TextView>(R.id.tv_pages)!!.text = StringFormatUtil.formatIntArg("共%d页", detail?.totalPage ?: 0)
            findViewById<TextView>(R.id.tv_introduction)!!.text = detail?.introduction
        }
        // Both sources call showState because the label depends on both; whichever arrives last
        // sets the final text.
        viewModel.purchaseState.observe(this) { showState() }
        viewModel.downloadInfo.observe(this) { showState() }
        purchaseViewModel.purchaseState.observe(this) { bought ->
            if (bought) {
                ToastUtil.showToast("购买成功")
                // The config dialog shows only if loadDialogConfig has already delivered a value.
                // The detail is then reloaded to refresh the button's state.
                purchaseViewModel.config.value?.let { PurchaseDialogFragment.newInstance(it).show(supportFragmentManager, "config") }
                viewModel.loadDetail(id)
            } else {
                ToastUtil.showToast("购买失败")
            }
        }
        DownloadManager.setStateListener(this)
        // the state listener hears only of finished and running tasks; a failure comes as an entity
        DownloadManager.addListener(this)
        purchaseViewModel.loadDialogConfig()
        viewModel.loadDetail(id)
    }

    private fun showState() {
        tvDownload.text = when {
            // A null purchase state counts as not bought, so 购买 shows whatever the download state
            // is. Bought and finished gives 打开, bought and downloading gives 下载中, and anything
            // else gives 下载.
            viewModel.purchaseState.value != true -> "购买"
            viewModel.downloadInfo.value?.state == TaskState.FINISHED -> "打开"
            viewModel.downloadInfo.value?.state == TaskState.DOWNLOADING -> "下载中"
            else -> "下载"
        }
    }

    private fun onDownloadClick() {
        // Clicks do nothing until the detail has loaded.
        val detail = viewModel.data.value ?: return
        if (viewModel.purchaseState.value != true) {
            // A missing balance is passed to the dialog as 0.0.
            val dialog = TemplateBuyDialog.newInstance(detail, viewModel.balance.value ?: 0.0)
            dialog.setOnResultListener { enough ->
                if (enough) {
                    purchaseViewModel.checkPurchase(id)
                } else {
                    // the coin screen, where the amount to recharge is picked
                    ARouter.getInstance().build("/account/coin").navigation()
                }
            }
            dialog.show(supportFragmentManager, "buy")
            return
        }
        val info = viewModel.downloadInfo.value
        // A finished task opens through OpenProfileActivity, which gets the file name rather than
        // the path.
        if (info?.state == TaskState.FINISHED) {
            startActivity(Intent(this, OpenProfileActivity::class.java).putExtra("filename", info.fileName))
            return
        }
        val path = viewModel.downloadPath.value
        // Bought but with no download path: the user is told, and no download starts.
        if (path.isNullOrEmpty()) {
            ToastUtil.showToast("下载地址获取失败")
            return
        }
        // The file takes the last URL segment as its name; for example, a URL ending /files/a.pdf
        // is saved as a.pdf.
        val fileName = path.substringAfterLast('/')
        // Files go into the first external files directory, under a folder named by the stored ID,
        // or "default" when none is stored, so each ID's downloads are kept apart.
        val dir = getExternalFilesDirs(null)[0].absolutePath + "/" + SpUtil.getString("ID", "default")
        // the downloader writes only into a directory that is there
        File(dir).mkdirs()
        DownloadManager.startDownload(path, "$dir/$fileName", detail.name ?: fileName)
        // The label is set at once, without waiting for a download info update.
        tvDownload.text = "下载中"
    }

    override fun onStateChanged(state: TaskState, key: String) {
        // Only the task keyed by this template's download URL counts; other downloads finishing
        // are ignored.
        if (state == TaskState.FINISHED && key == viewModel.downloadPath.value) {
            runOnUiThread { viewModel.loadDetail(id) }
        }
    }

    override fun onTaskChanged(entity: DownloadEntity) {
        // A failed task for this URL shows a toast and reloads the detail, so the button leaves
        // its downloading label.
        if (entity.state == IEntity.STATE_FAIL && entity.key == viewModel.downloadPath.value) {
            runOnUiThread {
                ToastUtil.showToast("下载失败")
                viewModel.loadDetail(id)
            }
        }
    }

    override fun onDestroy() {
        // Both registrations are undone before super, so DownloadManager stops calling back into
        // this finished activity.
        DownloadManager.removeListener(this)
        DownloadManager.clearStateListener()
        super.onDestroy()
    }
}
