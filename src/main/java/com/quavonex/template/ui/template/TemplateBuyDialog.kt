/*
 * Shows one template file's details in a dialog anchored to the bottom of the screen. It offers
 * either buying the file or topping up, depending on whether the passed balance covers its coin
 * price. newInstance packs the template and balance into arguments, and onCreate reads them back,
 * so they survive the fragment being recreated. onStart sizes the window to full width and content
 * height, aligned to the bottom, with a transparent background. onViewCreated binds the views and
 * clicks only when a template exists. bindTemplate computes balanceAvailable, which the secondary
 * button later passes to the listener set through setOnResultListener.
 */
package com.quavonex.template.ui.template

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.format.Formatter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import app.binding2.MediaItemBinding
import com.quavonex.common.util.StringFormatUtil
import com.quavonex.template.network.model.BidTemplateFile
import image.ImageLoader

class TemplateBuyDialog : DialogFragment() {

    companion object {

        /**
         * JvmStatic lets Java callers use TemplateBuyDialog.newInstance without going through
         * Companion.
         */
        @JvmStatic
        fun newInstance(file: BidTemplateFile?, balance: Double): TemplateBuyDialog {
            val dialog = TemplateBuyDialog()
            val bundle = Bundle()
            // A null file is stored as is, and the nullable cast in onCreate reads it back as
            // null.
            bundle.putSerializable("template", file)
            bundle.putDouble("balance", balance)
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * A plain field that is not saved in arguments, so a recreated dialog has no listener until
     * one is set again.
     */
    private var onResult: ((Boolean) -> Unit)? = null
    private var template: BidTemplateFile? = null
    private var balance: Double = 0.0
    /**
     * Written only in bindTemplate, and false until then.
     */
    private var balanceAvailable: Boolean = false
    private lateinit var binding: MediaItemBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            template = (bundle.getSerializable("template") as BidTemplateFile?)
            // Falls back to 0.0 when the key is absent.
            balance = bundle.getDouble("balance", 0.0)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MediaItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val manager = dialog.window
            if (manager != null) {
                val params = manager.attributes
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                params.gravity = Gravity.BOTTOM
                manager.attributes = params
                // ColorDrawable(0) is fully transparent, so only the layout's own background
                // shows.
                manager.setBackgroundDrawable(ColorDrawable(0))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a template no listeners are attached, so none of the buttons dismiss the dialog.
        if (template == null) {
            return
        }
        bindClicks()
        bindTemplate(template!!)
    }

    private fun bindClicks() {
        binding.icon.setOnClickListener { dismiss() }
        // The icon and the primary button both close the dialog without reporting a result.
        binding.primaryButton.setOnClickListener { dismiss() }
        binding.secondaryButton.setOnClickListener {
            // Reports whether the balance covered the price, so the caller can tell the two button
            // labels apart by this flag. Nothing is invoked when no listener was set.
            onResult?.invoke(balanceAvailable)
            dismiss()
        }
    }

    private fun bindTemplate(file: BidTemplateFile) {
        val context = context
        ImageLoader.load(context, file.cover, binding.avatar)
        binding.badge.setImageResource(file.typeIcon)
        binding.subtitle.text = StringFormatUtil.formatString(file.name)
        binding.date.text = StringFormatUtil.formatDecimal("%s 学币", file.coinCount)
        binding.description.text = StringFormatUtil.formatIntArg("共%d页", file.totalPage)
        // fileSize is multiplied by 1024 before formatting, so 2048 becomes 2,097,152 bytes, shown
        // in human-readable units.
        binding.title.text = StringFormatUtil.formatStringArg(
            "%s",
            Formatter.formatFileSize(context, 1024L * file.fileSize)
        )

        // An equal balance counts as enough: a balance of 10.0 with a coinCount of 10 gives true,
        // while 9.5 gives false.
        balanceAvailable = balance >= file.coinCount
        // The price text and the secondary button label are switched together, so the label always
        // matches the flag reported on click.
        if (balanceAvailable) {
            binding.price.text = StringFormatUtil.formatDecimal("（剩余%s学币）", balance)
            binding.secondaryButton.text = "立即购买"
        } else {
            binding.price.text = StringFormatUtil.formatDecimal("（学币不足，剩余%s学币）", balance)
            binding.secondaryButton.text = "去充值"
        }
    }

    /**
     * Must be called before the user taps the secondary button, or that tap only dismisses the
     * dialog.
     */
    fun setOnResultListener(block: (Boolean) -> Unit) {
        onResult = block
    }
}
