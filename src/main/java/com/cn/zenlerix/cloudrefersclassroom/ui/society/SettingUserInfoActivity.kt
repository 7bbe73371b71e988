/*
 * Lets the signed-in user edit their profile. initData loads the locally stored user record and,
 * if one exists, asks the presenter for the profile; the result arrives in showUserInfo, which
 * fills the inputs and avatar. Tapping the avatar opens a dialog that leads to the camera or the
 * gallery, and either path records the chosen file in selectedImagePath. Save validates the fields
 * and sends them, with that path, to the presenter. showUserProfile then copies the returned
 * values into the local record and closes the screen.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.society

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.UserEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.UserInfoEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivitySettingUserInfoBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.dialog.ChoicePhotoDialog
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.UserInfoPresenter2
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.AppConstants
import com.cn.zenlerix.cloudrefersclassroom.utilts.ObjectBoxHolder
import com.cn.zenlerix.cloudrefersclassroom.utilts.PhoneUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.PictureImageEngine
import com.cn.zenlerix.cloudrefersclassroom.utilts.SpaceInputFilter
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.addTo
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadImage
import com.cn.zenlerix.cloudrefersclassroom.utilts.openPhotoPicker
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import app.di.DaggerAppComponent
import app.classroom.contract.UserInfoView

class
SettingUserInfoActivity : BaseMvpActivity<UserInfoPresenter2>(), UserInfoView {

  private val mViewBinding by viewBinding(ActivitySettingUserInfoBinding::bind)

  // Null when no stored row matches AppConstants.userId; then no profile fetch happens and onRetry
  // does nothing.
  private var userEntity: UserEntity? = null
  // Stays null until an image is picked; after a pick it holds the compressed path if compression
  // ran, otherwise the original path.
  private var selectedImagePath: String? = null

  override fun getLayoutResId(): Int = R.layout.activity_setting_user_info

  override fun initViews() {
    // Builds a Dagger component with a new NetworkModule and injects this activity's dependencies.
    DaggerAppComponent.builder().networkModule(NetworkModule()).build().injectSettingUserInfoActivity(this)
  }

  override fun setupView(mRootView: View?, bundle: Bundle?) {
    setTopBarTitle("编辑资料")
    val saveButton = topBar.addRightTextButton("保存", 0)
    saveButton.setTextColor(ContextCompat.getColor(this@SettingUserInfoActivity, R.color.color_007bff))
    // Field values are read at click time. The disposable joins mCompositeDisposable along with
    // the avatar click below.
    viewClickObservable(saveButton).throttleClicks {
      val nickName = mViewBinding.nickNameInput.text.toString()
      val mail = mViewBinding.emailInput.text.toString()
      val realName = mViewBinding.realNameInput.text.toString()
      if (validateInput(mail, nickName, realName)) {
        // An empty string is passed when no new avatar was chosen.
        presenter?.updateProfile(realName, nickName, mail, if (selectedImagePath == null) "" else selectedImagePath!!)
      }
    }.addTo(mCompositeDisposable)

    viewClickObservable(mViewBinding.userImage).throttleClicks {
      val photoDialog = ChoicePhotoDialog.newInstance()
      photoDialog.show(supportFragmentManager, "ChoicePhotoDialog")
      // The listener is cleared after either choice, so the dialog no longer holds this activity's
      // callbacks.
      photoDialog.setListener(object : ChoicePhotoDialog.PhotoChoiceListener {
        override fun onPhotograph() {
          openCamera()
          photoDialog.setListener(null)
        }

        override fun onPickPhoto() {
          openGallery()
          photoDialog.setListener(null)
        }
      })
    }.addTo(mCompositeDisposable)
  }

  // Checks run in order and the first failure shows a toast. The email is checked only when
  // non-empty, so "" with nickname "a" and real name "b" passes.
  private fun validateInput(mail: String, nickName: String?, realName: String?): Boolean {
    if (mail.isNotEmpty() && !PhoneUtils.isEmail(mail)) {
      ToastUtils.showShort("邮箱不正确！")
      return false
    }
    if (nickName.isNullOrEmpty()) {
      ToastUtils.showShort("用户昵称不能为空！")
      return false
    }
    if (realName.isNullOrEmpty()) {
      ToastUtils.showShort("用户姓名不能为空！")
      return false
    }
    return true
  }

  private fun openGallery() {
    openPhotoPicker(this, null, null, 1) {
      // Uses only the first result and expects a non-null list with at least one item.
      selectedImagePath = if (it!![0].isCompressed) it[0].compressPath else it.get(0).path
      loadImage(mViewBinding.userImage, selectedImagePath, R.mipmap.icon_edit_camera)
    }
  }

  override fun initData() {
    userEntity = ObjectBoxHolder.daoSession.userEntityDao.load(AppConstants.userId)
    if (userEntity != null) {
      mViewBinding.accountLabel.text = userEntity!!.username
      // The fetch key is the record's uId, not the userId used for the lookup.
      presenter!!.loadUserInfo(userEntity!!.uId)
    }
    // The same filter is applied to the real-name and nickname inputs, but not to email.
    mViewBinding.realNameInput.settingFilters(SpaceInputFilter())
    mViewBinding.nickNameInput.settingFilters(SpaceInputFilter())
  }

  override fun showUserInfo(userInfoEntity: UserInfoEntity) {
    mViewBinding.realNameInput.setText(userInfoEntity.realName)
    // The phone is shown but is not read or sent on save.
    mViewBinding.phoneInput.setText(userInfoEntity.mobile)
    mViewBinding.emailInput.setText(userInfoEntity.mail)
    mViewBinding.nickNameInput.setText(userInfoEntity.nickname)
    loadImage(mViewBinding.userImage, userInfoEntity.headerImg, R.mipmap.icon_edit_camera)
  }

  override fun onRetry() {
    if (userEntity != null) {
      presenter!!.loadUserInfo(userEntity!!.uId)
    }
  }

  // The local userEntity shadows the field and is reloaded fresh. If no record exists, the toast
  // and finish still run. Any exception is only printed and the screen stays open.
  override fun showUserProfile(userInfoEntity: UserInfoEntity) {
    try {
      val userEntity = ObjectBoxHolder.daoSession.userEntityDao.load(AppConstants.userId)
      if (userEntity != null) {
        // user_name takes the real name; the nickname is not stored locally.
        userEntity.user_name = userInfoEntity.realName
        userEntity.mail = userInfoEntity.mail
        userEntity.mobile = userInfoEntity.mobile
        userEntity.headerImg = userInfoEntity.headerImg
        ObjectBoxHolder.daoSession.userEntityDao.updateInTx(userEntity)
      }
      ToastUtils.showShort("修改成功！")
      finish()
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  //调用照相机
  private fun openCamera() {
    // Captures a single image with compression enabled. The result path is chosen the same way as
    // in openGallery.
    PictureSelector.create(this)
      .openCamera(PictureMimeType.ofImage())
      .imageEngine(PictureImageEngine.create())
      .isCompress(true)
      .minimumCompressSize(100)
      .forResult(object : OnResultCallbackListener<LocalMedia?> {
        override fun onResult(result: MutableList<LocalMedia?>?) {
          selectedImagePath = if (result!![0]!!.isCompressed) result[0]!!.compressPath else result[0]!!.path
          loadImage(mViewBinding.userImage, selectedImagePath, R.mipmap.icon_edit_camera)
        }

        // Cancelling leaves any earlier selection and avatar unchanged.
        override fun onCancel() {
        }
      })
  }

}
