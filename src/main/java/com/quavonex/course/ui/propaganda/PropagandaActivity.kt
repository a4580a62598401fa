/*
 * Shows a detail page for the int id passed in the launching intent, with an HTML description and
 * a bottom bar for favorite, phone, share, cart and buy actions. onCreate inflates the binding,
 * registers LiveData observers on the view model, wires click listeners, then starts the first
 * loads through onLoginSuccess. Observers push results back into the views and dialogs. Most
 * actions go through login-guarded click handlers, and a successful purchase result reloads the
 * bottom bar.
 */
package com.quavonex.course.ui.propaganda

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.quavonex.common.BaseActivity
import com.quavonex.common.share.ShareUtils
import com.quavonex.common.ui.ActivityJumpUtil
import com.quavonex.common.util.GlideImageGetter
import com.quavonex.course.ui.CourseNavigator
import app.binding4.FrameDetailsBinding
import me.wcy.htmltext.HtmlText

@Route(path = "/course/propaganda")
class PropagandaActivity : BaseActivity() {
    /**
     * Read from the "id" extra, defaulting to 0 when absent, and passed to every view model
     * request.
     */
    private var id: Int = 0
    private lateinit var binding: FrameDetailsBinding
    private lateinit var viewModel: PropagandaViewModel
    /**
     * Copied from the latest bottom bar data and forwarded to the settlement screen.
     */
    private var useType = 0
    /**
     * Last collect state received; 1 marks the favorite button selected, and the value is passed
     * to toggleCollect.
     */
    private var currentState = 0
    /**
     * Also runs on first creation; the loading dialog shown here is dismissed by the courseInfo
     * observer.
     */
    override fun onLoginSuccess() {
        showLoadingDialog()
        viewModel.loadDetails(id)
        viewModel.loadBottomBar(id)
    }
    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get(PropagandaViewModel::class.java)
        viewModel.courseInfo.observe(this, Observer {
            it?.let { renderDescription(it) }
            // Dismissed even when the info is null, so a failed load does not leave the dialog
            // open.
            dismissLoadingDialog()
        })
        viewModel.bottomBarData.observe(this, Observer {
            it?.let {
                useType = it.useType
                // Once purchased, the buy button is disabled, so its settlement click cannot fire
                // again.
                binding.textFive.isEnabled = !it.hasPurchased()
                binding.textFive.text = if (it.hasPurchased()) "已购买" else "立即购买"
            }
        })
        viewModel.collectState.observe(this, Observer {
            currentState = it
            binding.textTwo.isSelected = currentState == 1
        })
        viewModel.shareInfo.observe(this, Observer {
            it?.let { showShareDialog(it) }
            dismissLoadingDialog()
        })
        viewModel.phoneNumber.observe(this, Observer { CourseNavigator.callPhone(this, it) })
        viewModel.message.observe(this, Observer { showToast(it) })

    }

    private fun initListeners() {
        binding.iconOne.setOnClickListener { finish() }
        subscribeClicks(binding.iconTwo, 800L) {
            // The shareInfo observer dismisses this dialog and opens the share sheet.
            showLoadingDialog()
            viewModel.loadShareInfo(id)
        }
        setLoginGuardedClick(binding.textThree) { viewModel.loadPhoneNumber(id) }
        setLoginGuardedClick(binding.textTwo) { //收藏
            // The result is set before toggling, so the caller sees RESULT_OK whenever the
            // favorite button was used.
            setResult(Activity.RESULT_OK)
            viewModel.toggleCollect(id, currentState)
        }
        setLoginGuardedClick(binding.textSix) { //购物车
            ARouter.getInstance().build("/purchase/shoppingCart").navigation()
        }

        setLoginGuardedClick(binding.textOne) { viewModel.addToCart(id) }

        setLoginGuardedClick(binding.textFive) {
            ActivityJumpUtil.jumpToSettlement(
                activity,
                id,
                1, useType, REQUEST_CODE_PURCHASE
            )
        }
    }

    companion object {
        private const val REQUEST_CODE_PURCHASE = 3223
    }
    private fun renderDescription(courseInfo: PropagandaCourseInfo) {
        // A null description renders as empty text, and images are fetched into the same text
        // view.
        HtmlText.from(courseInfo.description ?: "", this).setImageLoader(GlideImageGetter(this, binding.textFour)).into(binding.textFour)
        binding.detailsLayout.visibility = if (courseInfo.showDetails) View.VISIBLE else View.GONE
    }
    private fun showShareDialog(it: StudyClassShareInfo) {
        ShareUtils.getInstance().run {
            showShareDialog(activity) { view: View ->
                shareToChannel(
                    this@PropagandaActivity.activity,
                    view,
                    it.title,
                    it.content,
                    it.url,
                    it.imageUrl
                )
            }
        }
    }

    @Deprecated("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Share results are handed over before the purchase check, whatever the request code.
        ShareUtils.handleActivityResult(this, requestCode, resultCode, data)
        // Only a successful return from settlement reloads the bottom bar, turning the buy button
        // into the purchased state.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_PURCHASE)
            viewModel.loadBottomBar(id)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        id = intent.getIntExtra("id", 0)
        binding = FrameDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Observers are registered after the binding exists and before onLoginSuccess starts the
        // loads.
        initViewModel()
        initListeners()
        onLoginSuccess()
    }
}
