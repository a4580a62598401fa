/*
 * Hosts TemplateDownloadedFragment in fragment_container under a back button that finishes the
 * activity, and start opens the activity without extras.
 */
package com.quavonex.template.ui.downloaded

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.quavonex.template.R

class TemplateDownloadedActivity : AppCompatActivity() {

    companion object {

        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    TemplateDownloadedActivity::class.java
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_template_downloaded)
        // The !! throws if the layout has no iv_back view.
        findViewById<View>(R.id.iv_back)!!.setOnClickListener {
            finish()
        }
        // This runs on every onCreate, so after recreation a new fragment instance replaces the
        // restored one.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, TemplateDownloadedFragment.newInstance())
            .commit()
    }
}
