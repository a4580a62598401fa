/*
 * A small menu screen with two entries. The course row opens DownloadManagerActivity and the
 * template row opens TemplateDownloadedActivity; back closes the screen.
 */
package com.quavonex.main.ui.person.download

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.binding6.MyDownloadBinding
import com.quavonex.common.BaseActivity
import com.quavonex.course.ui.download.DownloadManagerActivity
import com.quavonex.template.ui.downloaded.TemplateDownloadedActivity

/**
 * Entry to the downloaded course videos and bid document templates.
 */
class MyDownloadActivity : BaseActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MyDownloadActivity::class.java))
        }
    }

    private lateinit var binding: MyDownloadBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MyDownloadBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The row labels are set in code next to their click handlers, so these texts replace
        // whatever the layout holds.
        binding.tvCourseDownload.text = "课程下载"
        binding.ivBack.setOnClickListener { finish() }
        binding.tvCourseDownload.setOnClickListener { DownloadManagerActivity.start(this) }
        binding.tvTemplateDownload.text = "文档下载"
        binding.tvTemplateDownload.setOnClickListener { TemplateDownloadedActivity.start(this) }
    }
}
