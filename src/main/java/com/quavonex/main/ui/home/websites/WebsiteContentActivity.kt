/*
 * Shows one website entry full screen, with a plain title over HTML content rendered with inline
 * images. Callers use Launcher.start, which writes the "title" and "content" extras that onCreate
 * reads back; a missing extra becomes an empty string.
 */
package com.quavonex.main.ui.home.websites

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quavonex.common.BaseActivity
import com.quavonex.common.util.GlideImageGetter
import app.binding6.ItemDetailBinding

class WebsiteContentActivity : BaseActivity() {

    private lateinit var binding: ItemDetailBinding
    private var title = ""
    private var content = ""

    companion object Launcher {
        /**
         * These extra keys must match the ones read in onCreate; renaming only one side leaves
         * that field empty.
         */
        fun start(context: Context, title: String, content: String) {
            val starter = Intent(context, WebsiteContentActivity::class.java)
            starter.putExtra("title", title)
            starter.putExtra("content", content)
            context.startActivity(starter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("title") ?: ""
        content = intent.getStringExtra("content") ?: ""
        // The binding is created here, so no view may be touched before this line.
        binding = ItemDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleText.text = title
        // Render the HTML content, loading embedded images into the content view
        val htmlText = me.wcy.htmltext.HtmlText.from(content, this)
        // GlideImageGetter gets the target TextView so the fetched images are drawn into the same
        // view the text goes into.
        val sp = htmlText.setImageLoader(GlideImageGetter(this, binding.contentText))
        sp.into(binding.contentText)
        binding.backImage.setOnClickListener {
            finish()
        }
    }
}
