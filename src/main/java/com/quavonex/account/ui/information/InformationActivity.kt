/*
 * Shows the signed-in user's profile and lets the user edit the nickname, gender, birthday and
 * avatar. onCreate sets up the shared ImagePicker singleton, wires the row clicks and calls
 * onLoginSuccess, which fetches the profile and fills the views. Each edit dialog updates its view
 * at once, then sends that one field through updateUserInfo; on success, updateUserInfo sets
 * infoChanged and reloads the profile. An avatar goes from the picker to onActivityResult, then
 * through Luban compression and upload, and finally to updateUserInfo with the returned path. When
 * the screen closes, finishWithRefresh posts an event only if some update succeeded.
 */
package com.quavonex.account.ui.information

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import app.ui.dialog.AvatarPickerDialogFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.TimeUtils
import com.quavonex.account.ResourceIds
import com.quavonex.account.network.AccountApiManager
import com.quavonex.common.BaseActivity
import com.quavonex.common.network.ResultObserver
import com.quavonex.common.util.EmojiInputFilter
import com.quavonex.common.util.EventBusHelper
import com.quavonex.common.util.GlideImageLoader
import com.quavonex.common.util.SpUtil
import com.quavonex.common.view.wheelview.DateUtils2
import com.quavonex.common.view.wheelview.WheelDateDialog
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.ui.ImageGridActivity
import com.lzy.imagepicker.view.CropImageView
import com.google.android.material.dialog.MaterialAlertDialogBuilder as DialogBuilder
import image.ImageLoader
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.HashMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import top.zibin.luban.Luban
import app.ui.binding.ProfileCardBinding

/**
 * 个人信息页面
 */
@Route(path = "/account/information")
class InformationActivity : BaseActivity() {

    /**
     * Holds the items returned by the picker; uploadAvatars only uses the first one.
     */
    private var selectedImages: List<ImageItem>? = null
    /**
     * Becomes true only after a successful updateUserInfo, and nothing resets it;
     * finishWithRefresh reads it to decide whether to post the refresh event.
     */
    private var infoChanged = false
    /**
     * Both picker launches use this request code, and onActivityResult handles only results that
     * carry it.
     */
    private val requestCodeSelect = 100
    /**
     * Holds the last known avatar path, taken either from the profile load or from the upload
     * response.
     */
    private var avatarPath = ""
    /**
     * These labels are shown in the gender dialog and also sent as the gender value, so the server
     * receives the selected text itself.
     */
    private val genderItems = arrayOf("男", "女")

    private lateinit var binding: ProfileCardBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before bindClickListeners and the profile load touch its views.
        binding = ProfileCardBinding.inflate(layoutInflater).also { setContentView(it.root) }
        configureImagePicker()
        bindClickListeners()
        // onLoginSuccess is overridden below to fetch the profile, so this call performs the first
        // load of the screen.
        onLoginSuccess()
    }

    /**
     * ImagePicker is a singleton, so these settings apply to every later picker launch until
     * changed. The crop is square: an 800x800 focus box saved as a 1000x1000 image, one image at a
     * time.
     */
    private fun configureImagePicker() {
        ImagePicker.getInstance().apply {
            setImageLoader(GlideImageLoader())
            setShowCamera(true)
            setCrop(true)
            setSaveRectangle(true)
            setSelectLimit(1)
            setStyle(CropImageView.Style.RECTANGLE)
            setFocusWidth(800)
            setFocusHeight(800)
            setOutPutX(1000)
            setOutPutY(1000)
        }
    }

    private fun bindClickListeners() {
        // The binding names don't match the rows: icon is back, container is avatar, panel is
        // nickname, bottomPanel is gender and topPanel is birthday.
        binding.icon.setOnClickListener { onBackClick(it) }
        binding.container.setOnClickListener { onAvatarClick(it) }
        binding.panel.setOnClickListener { onNicknameClick(it) }
        binding.bottomPanel.setOnClickListener { onGenderClick(it) }
        binding.topPanel.setOnClickListener { onBirthdayClick(it) }
    }

    private fun onBackClick(view: View) { finishWithRefresh() }

    private fun onAvatarClick(view: View) = showAvatarPickerDialog()

    private fun onNicknameClick(view: View) = showNicknameDialog()

    private fun onGenderClick(view: View) = showGenderDialog()

    private fun onBirthdayClick(view: View) = showBirthdayPicker()

    private fun showAvatarPickerDialog() {
        AvatarPickerDialogFragment.newInstance().apply {
            setCameraListener { openCameraForAvatar(it) }
            setGalleryListener { openGalleryForAvatar(it) }
            show(this@InformationActivity.getSupportFragmentManager(), "")
        }
    }

    /** 打开图片选择页并直接拍照 */
    private fun openCameraForAvatar(view: View) {
        // Both entry points set showCamera and the limit again because the other entry point
        // changes the same singleton.
        ImagePicker.getInstance().setShowCamera(true)
        ImagePicker.getInstance().setSelectLimit(1)
        startActivityForResult(
            Intent(context, ImageGridActivity::class.java).apply {
                // The picked or captured image comes back to onActivityResult under
                // requestCodeSelect, the same way as the gallery path.
                putExtra("TAKE", true)
            },
            requestCodeSelect
        )
    }

    /** 从 相册 选择图片 */
    private fun openGalleryForAvatar(view: View) {
        ImagePicker.getInstance().setShowCamera(false)
        ImagePicker.getInstance().setSelectLimit(1)
        startActivityForResult(
            Intent(context, ImageGridActivity::class.java),
            requestCodeSelect
        )
    }

    private fun showBirthdayPicker() {
        // The wheel dialog is built from the year and month lists that DateUtils2 supplies.
        val curYear = DateUtils2.getYearList()
        val curMonth = DateUtils2.getMonthList()
        WheelDateDialog(this, curYear, curMonth).apply {
            setDateSelectListener { year, month, day ->
                binding.nameText.text = (year + month + day).replaceDateUnits()
                updateUserInfo(
                    mapOf("birthday" to (year + month + day).replaceDateUnits().toString().replace("/", "-")),
                    "生日修改成功"
                )
                // The dialog closes right after the request starts, without waiting for the
                // server.
                dismissDialog()
            }
            showWheelDialog()
        }
    }
    private fun showGenderDialog() {
        // The dialog always opens with the first label checked, whatever the current gender is.
        AlertDialog.Builder(this)
            .setTitle("")
            .setSingleChoiceItems(genderItems, 0) { di, i ->
                binding.levelText.setText(genderItems[i])
                updateUserInfo(
                    mapOf("gender" to genderItems[i]),
                    "性别修改成功"
                )
                di.dismiss()
            }
            .show()
    }

    private fun showNicknameDialog() {
        val view = View.inflate(context, ResourceIds.LayoutRes.dialog_edit_nickname, null)
        val text = view.findViewById<EditText>(ResourceIds.IdRes.et_nickname)!!
        setTouchListeners(text)
        // The field starts with the nickname currently shown, so an unchanged submit sends the
        // same name again.
        text.setText(binding.countText.text)
        // The input rejects emoji and is capped at 15 characters.
        text.filters = arrayOf(EmojiInputFilter(), InputFilter.LengthFilter(15))
        AlertDialog.Builder(this).setTitle("修改昵称").setView(view)
            .setNegativeButton("否", DialogInterface.OnClickListener { _, _ -> })
            .setPositiveButton("是", DialogInterface.OnClickListener { di, i ->
                if (!TextUtils.isEmpty(text.text)) {
                    binding.countText.text = text.text
                    updateUserInfo(
                        mapOf("name" to text.text),
                        "昵称修改成功"
                    )
                } else {
                    showToast("输入有误")
                }
            })
        DialogBuilder(this).setTitle("修改昵称").setView(view)
            .setPositiveButton("是", DialogInterface.OnClickListener { di, i ->
                if (!TextUtils.isEmpty(text.text)) {
                    binding.countText.text = text.text
                    updateUserInfo(
                        mapOf("name" to text.text),
                        "昵称修改成功"
                    )
                } else {
                    showToast("输入有误")
                }
            })
            .setNegativeButton("否", DialogInterface.OnClickListener { _, _ -> })
            .show()
    }

    /**
     * 提交修改的用户信息，成功后提示 [tip] 并重新加载
     *
     * @param map
     * @param tip
     */
    private fun updateUserInfo(
        map: Map<String, Any>,
        tip: String
    ) {
        // Only the given keys are sent. The request runs on the io scheduler and the callbacks run
        // on the main thread, so they may touch views.
        AccountApiManager.getInstance2().api.updateUserInfo(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<Any?>() {
                override fun onSubscribe(d: Disposable) {
                    // The subscription is passed to addDisposable, which BaseActivity provides.
                    addDisposable(d)
                }

                override fun onSuccess(o: Any?) {
                    showToast(tip)
                    infoChanged = true
                    // The nickname is cached from the view after every successful update, whatever
                    // field changed, so the cache matches what countText shows.
                    SpUtil.putString("sp_key_nickname", binding.countText.text.toString())
                    // The profile is reloaded so the views show what the server now stores, not
                    // only the local edit.
                    onLoginSuccess()
                }

                override fun onFailure(msg: String) {
                    showToast(msg)
                }
            })
    }

    override fun onLoginSuccess() {
        AccountApiManager.getInstance2().api
            .getStudentInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<UserInfo?>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(userInfo: UserInfo?) {
                    // A null profile leaves every view unchanged.
                    userInfo?.let { info ->
                        binding.countText.text = info.name
                        binding.levelText.text = info.gender
                        // formatDate turns a null or empty birthday into the not-set text.
                        binding.nameText.text = info.birthday.formatDate()

                        // 加载头像
                        avatarPath = info.profilePath
                        ImageLoader.load(context, avatarPath, binding.avatar)
                    }
                }
                override fun onFailure(msg: String) {
                    showToast(msg)
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result with code 1004, non-null data and requestCodeSelect is handled; a
        // cancelled picker or any other code falls through with no effect.
        if (resultCode == 1004
            && data != null
            && requestCode == requestCodeSelect
        ) {
            // The chosen items come from this extra; if it is missing, the cast yields null and
            // nothing is uploaded.
            selectedImages = data.getSerializableExtra("extra_result_items") as ArrayList<ImageItem>?
            Log.d("ccc", "onActivityResult: " + selectedImages?.firstOrNull())
            selectedImages?.let { uploadAvatars(it) }
        }
    }

    /** 压缩并上传所选的第一张图片作为头像 */
    private fun uploadAvatars(list: List<ImageItem>) {
        Observable.just(list.first())
            .subscribeOn(Schedulers.io())
            .map {
                // 压缩图片
                val fileList = Luban.with(context)
                    .load(it.path)
                    .get()
                // 只上传一张头像，取第一个文件
                fileList.first()
            }
            .flatMap { file ->
                val map = HashMap<String, RequestBody>()
                // Every file is sent with the image/png media type, whatever its real format.
                val requestBody = file.asRequestBody("image/png".toMediaTypeOrNull())
                // For a compressed file named a.jpg the key is file";filename="a.jpg, so a part
                // header that quotes the key as its name also carries the file name.
                map.put("file\";filename=\"" + file.name, requestBody)
                if (map.isEmpty()) {
                    Observable.error(Throwable("选择的图片无法上传"))
                } else
                    AccountApiManager.getInstance2().api
                        .uploadResources(map)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<List<String>?>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(result: List<String>?) {
                    // Only the first returned path is used. It is shown at once, then saved as
                    // profilePath; that save triggers a full profile reload.
                    result?.first()?.let {
                        // 取第一张
                        avatarPath = it
                        // 显示头像
                        ImageLoader.load(context, avatarPath, binding.avatar)
                        updateUserInfo(
                            mapOf("profilePath" to it),
                            "头像修改成功"
                        )
                    }
                }

                override fun onFailure(msg: String) {
                    showToast(msg)
                }
            })
    }

    private fun finishWithRefresh() {
        // The event is posted only when some update succeeded on this screen, so the listening
        // screens reload only when needed.
        if (infoChanged) EventBusHelper.postEmpty("event_update_mine_data")
        finish()
    }

    /**
     * The system back button follows the same path as the on-screen back icon.
     */
    override fun onBackPressed() = finishWithRefresh()

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 没有权限
        if(requestCode == 12899) {
            // A denial is stored as a flag in SpUtil; a later grant does not clear it here.
            if( grantResults.first() != PackageManager.PERMISSION_GRANTED) {
                SpUtil.putBoolean("SP_KEY_STORAGE_PERMISSION_DENIED", true)
            }
        }
        if(requestCode == 84734) {
            if(  grantResults.first() != PackageManager.PERMISSION_GRANTED ) {
                // The camera denial is recorded the same way, under its own key and request code.
                SpUtil.putBoolean("SP_KEY_CAMERA_PERMISSION_DENIED", true)
            }
        }
    }
}

/**
 * 把日期字符串格式化为 yyyy/MM/dd，为空时显示“未设置生日”
 */
private fun String?.formatDate(): CharSequence {
    // Null or empty shows the "not set" text. Otherwise the string is parsed, as a full timestamp or
    // as a date alone, and reformatted as yyyy/MM/dd.
    return if (isNullOrEmpty()) "未设置生日"
    else TimeUtils.date2String(TimeUtils.string2Date(this) ?: TimeUtils.string2Date(this, "yyyy-MM-dd"), "yyyy/MM/dd")
}

/**
 * 把“年”“月”替换为“/”，去掉“日”
 */
private fun String.replaceDateUnits(): CharSequence = replace("年", "/")
    .replace("月", "/")
    .replace("日", "")
