/*
 * Shows the account settings screen: it loads the user's nickname and avatar and loads them again
 * whenever a "refresh" event arrives on LiveEventBus. This activity posts that event after an
 * avatar upload, and NicknameActivity posts it after a rename. Avatar changes take two steps: the
 * picker callback onResult stores the chosen media and previews it, then the save button uploads
 * it. The account-off row starts a phone pre-verification and, at the same time, shows a confirm
 * popup. Confirming calls LoginOffApi, clears the stored token and opens the main tab screen.
 */
package com.zallalor.dsjsapp.ui.setting;

import android.Manifest;
import android.view.LayoutInflater;
import android.view.View;

import cn.fly.verify.FlyVerify;
import cn.fly.verify.PreVerifyCallback;
import cn.fly.verify.common.exception.VerifyException;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.listener.HttpCallbackProxy;
import com.hjq.http.listener.OnUpdateListener;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.Toaster;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.mmkv.MMKV;
import com.zallalor.dsjsapp.R;
import com.zallalor.dsjsapp.base.BaseActivity;
import com.zallalor.dsjsapp.constant.KVConstant;
import com.zallalor.dsjsapp.databinding.ActivityAccountBinding;
import com.zallalor.dsjsapp.manager.TokenManager;
import com.zallalor.dsjsapp.net.api.LoginOffApi;
import com.zallalor.dsjsapp.net.api.UploadImageApi;
import com.zallalor.dsjsapp.net.api.UserInfoApi;
import com.zallalor.dsjsapp.net.bean.HttpData;
import com.zallalor.dsjsapp.net.bean.UserBean;
import com.zallalor.dsjsapp.pop.TipCenterPop;
import com.zallalor.dsjsapp.ui.login.ForgetPwdActivity;
import com.zallalor.dsjsapp.ui.main.TabMainActivity;
import com.zallalor.dsjsapp.utils.ChannelUtil;
import com.zallalor.dsjsapp.utils.pic.PictureSelectorUtils;

import java.io.File;
import java.util.ArrayList;

public class AccountActivity extends BaseActivity<ActivityAccountBinding> implements View.OnClickListener, TipCenterPop.OnTipConfirmClickListener, OnResultCallbackListener<LocalMedia> {

    /**
     * Holds the last picked image until save; it stays set after a successful upload, but the save
     * button is disabled again.
     */
    private LocalMedia localMedia;
    /**
     * Copied from the server response so it can be passed to NicknameActivity.
     */
    private String nickname;

    @Override
    protected ActivityAccountBinding initViewBinding(LayoutInflater inflater) {
        return ActivityAccountBinding.inflate(inflater);
    }

    @Override
    protected void init() {
        initView();
        initListener();
        initData();
    }

    private void initData() {
        requestUserInfo();
        // The observer is bound to this activity's lifecycle, and every event triggers a new
        // user-info request whatever its payload.
        LiveEventBus.get("refresh", String.class).observe(this, s -> requestUserInfo());
    }

    private void initListener() {
        binding.llAccountOff.setOnClickListener(this);
        binding.llAvatar.setOnClickListener(this);
        binding.llNickname.setOnClickListener(this);
        binding.llChangePwd.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);
    }

    private void initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.top);
        addBack(binding.ivBack);
    }

    @Override
    protected void initBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).init();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_account_off) {
            // Starts the pre-verification without waiting for it; its result is only logged, and
            // the tip popup opens right away.
            preFastLogin();
            showTipPop();
        } else if (v.getId() == R.id.ll_avatar) {
            // On this channel an explanation dialog is shown first, unless an image-read
            // permission is already granted.
            if (ChannelUtil.isHuawei()) {
                showShopTip();
            } else {
                grantedPermission();
            }
        } else if (v.getId() == R.id.ll_nickname) {
            NicknameActivity.start(this, nickname);
        } else if (v.getId() == R.id.ll_change_pwd) {
            ForgetPwdActivity.start(this, true);
        } else if (v.getId() == R.id.tv_save) {
            // Save does nothing until onResult has stored a picked image.
            if (localMedia == null) {
                return;
            }
            uploadPic(localMedia.getAvailablePath());
        }
    }

    private void preFastLogin() {
        FlyVerify.preVerify(new PreVerifyCallback() {
            @Override
            public void onComplete(Void data) {
                LogUtils.d("预取号成功");
            }

            @Override
            public void onFailure(VerifyException e) {
                if (e != null) {
                    e.printStackTrace();
                }
                LogUtils.d("预取号失败");
            }
        });
    }

    private void showTipPop() {
        new XPopup.Builder(this).asCustom(new TipCenterPop(this, getString(R.string.setting_login_off_tip), this))
                .show();
    }

    @Override
    public void onConfirmClick() {
        loginOff();
    }

    @Override
    public void onCancel() {
    }

    private void loginOff() {
        EasyHttp.get(this)
                .api(new LoginOffApi())
                .request(new HttpCallbackProxy<HttpData<Object>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<Object> result) {
                        // The token is removed both from MMKV storage and from TokenManager before
                        // the main screen opens.
                        MMKV.defaultMMKV().remove(KVConstant.USER_TOKEN);
                        TokenManager.getInstance().clear();
                        TabMainActivity.startTabMain(AccountActivity.this);
                    }
                });
    }

    private void requestUserInfo() {
        EasyHttp.get(this)
                .api(new UserInfoApi())
                .request(new HttpCallbackProxy<HttpData<UserBean>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<UserBean> result) {
                        UserBean bean = result.getData();
                        // A response without data leaves the current nickname and avatar
                        // unchanged.
                        if (bean == null) {
                            return;
                        }
                        nickname = bean.getNickname();
                        setAvatar(bean.getHead_img());
                        binding.tvNickname.setText(nickname);
                    }
                });
    }

    private void setAvatar(String avatar) {
        // Used both for server URLs and for local picked paths; the logo shows while loading.
        Glide.with(this)
                .load(avatar)
                .circleCrop()
                .placeholder(R.drawable.ic_logo)
                .into(binding.ivAvatar);
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        if (CollectionUtils.isEmpty(result)) {
            return;
        }
        localMedia = result.get(0);
        // Enables save so the previewed image can be uploaded.
        binding.tvSave.setEnabled(true);
        setAvatar(localMedia.getAvailablePath());
    }

    private void uploadPic(String path) {
        EasyHttp.post(this)
                .api(new UploadImageApi(new File(path)))
                .request(new OnUpdateListener<HttpData<Object>>() {
                    @Override
                    public void onUpdateStart(IRequestApi api) {
                        showLoading2();
                    }

                    @Override
                    public void onUpdateProgressChange(int progress) {

                    }

                    // Disabling save after success blocks re-uploading the same image; the posted
                    // event makes requestUserInfo reload the avatar from the server.
                    @Override
                    public void onUpdateSuccess(HttpData<Object> result) {
                        Toaster.showShort(R.string.save_success);
                        LiveEventBus.get("refresh").post("avatar");
                        binding.tvSave.setEnabled(false);
                    }

                    // Left empty, so after a failure the save button stays enabled for a retry,
                    // and onUpdateEnd still hides the loading view.
                    @Override
                    public void onUpdateFail(Throwable e) {

                    }

                    @Override
                    public void onUpdateEnd(IRequestApi api) {
                        hideLoading2();
                    }
                });
    }

    /**
     * Kept as a field so the cancel lambda can dismiss the dialog built in showShopTip.
     */
    private BasePopupView popupView;

    private void showShopTip() {
        if (XXPermissions.isGranted(this, Manifest.permission.READ_EXTERNAL_STORAGE) || XXPermissions.isGranted(this, Manifest.permission.READ_MEDIA_IMAGES)) {
            grantedPermission();
        } else {
            // Neither back nor an outside touch closes this dialog, so the user must pick one of
            // the two buttons; the confirm button opens the picker.
            popupView = new XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asConfirm(
                            getString(R.string.common_tip2),
                            getString(R.string.media_permission_tip_content),
                            "拒绝",
                            "同意",
                            this::grantedPermission, () -> {
                                // Reads popupView when the button is pressed, after the assignment
                                // has finished.
                                if (popupView != null && popupView.isShow()) {
                                    popupView.dismiss();
                                }
                            }, false);
            popupView.show();
        }
    }

    private void grantedPermission() {
        // Opens a single-image picker that reports back through onResult.
        PictureSelectorUtils.selectSingle(this, this);
    }

}
