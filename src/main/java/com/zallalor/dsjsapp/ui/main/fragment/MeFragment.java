/*
 * Builds the "me" tab. When its view is created it pushes the top bar below the status bar, wires
 * one click handler for every menu row, and loads the user profile, reloading it on each "refresh"
 * bus event. A successful profile load fills the avatar, nickname, id and VIP card. Clearing
 * contacts runs as a chain: a contacts permission request, then a confirmation popup whose confirm
 * button calls onConfirmClick. That call starts a background deletion whose progress appears in a
 * popup the user cannot close. The deletion subscription sits in clearDisposable and is disposed
 * on completion, on error or in onDestroy.
 */
package com.zallalor.dsjsapp.ui.main.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.bumptech.glide.Glide;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.Toaster;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zallalor.dsjsapp.R;
import com.zallalor.dsjsapp.base.MainBaseFragment;
import com.zallalor.dsjsapp.constant.UrlConstant;
import com.zallalor.dsjsapp.databinding.FragmentMeBinding;
import com.zallalor.dsjsapp.manager.TokenManager;
import com.zallalor.dsjsapp.manager.UserManager;
import com.zallalor.dsjsapp.net.api.UserInfoApi;
import com.zallalor.dsjsapp.net.bean.HttpData;
import com.zallalor.dsjsapp.net.bean.UserBean;
import com.zallalor.dsjsapp.pop.ClearContactCenterPop;
import com.zallalor.dsjsapp.pop.TipCenterPop;
import com.zallalor.dsjsapp.pop.VipCenterPop;
import com.zallalor.dsjsapp.ui.browser.MyWebViewActivity;
import com.zallalor.dsjsapp.ui.main.TabMainActivity;
import com.zallalor.dsjsapp.ui.me.AboutActivity;
import com.zallalor.dsjsapp.ui.me.FeedbackActivity;
import com.zallalor.dsjsapp.ui.me.OrderActivity;
import com.zallalor.dsjsapp.ui.setting.SettingActivity;
import com.zallalor.dsjsapp.ui.setting.VipTransformActivity;
import com.zallalor.dsjsapp.ui.vip.VipActivity;
import com.zallalor.dsjsapp.utils.ContactHelper;
import com.zallalor.dsjsapp.wxapi.WxServiceChatUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.stream.Collectors;

public class MeFragment extends MainBaseFragment<FragmentMeBinding> implements View.OnClickListener, TipCenterPop.OnTipConfirmClickListener {

    /**
     * Progress popup for the current clear run. It is created anew on each run and used by all
     * three subscriber callbacks.
     */
    private ClearContactCenterPop clearPop;
    /**
     * Subscription of the running clear job, kept so the completion and error callbacks and
     * onDestroy can dispose it.
     */
    private Disposable clearDisposable;
    /**
     * Number of matching contacts. It is written on the IO thread before the first progress value
     * is emitted, then read on the main thread as the popup total.
     */
    private int contactCount;
    /**
     * Last value the clear job emitted. The completion handler uses it to tell the "none found"
     * run apart, so no success toast appears when nothing was deleted.
     */
    private int lastCount;

    public static MeFragment newInstance() {
        return new MeFragment();
    }

    @Override
    protected FragmentMeBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMeBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // Adds a top margin equal to the status bar height so the header is not drawn under the
        // status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.top);
        initListener();
        // The profile loads once here and again on every later "refresh" event.
        requestUserInfo();
        // Any "refresh" event reloads the profile while this view lives.
        LiveEventBus.get("refresh", String.class)
                .observe(getViewLifecycleOwner(), s -> requestUserInfo());
    }


    private void initListener() {
        binding.ivBack.setOnClickListener(this);
        binding.ivMenu.setOnClickListener(this);
        binding.clVip.setOnClickListener(this);
        binding.llOrder.setOnClickListener(this);
        binding.llExportRecord.setOnClickListener(this);
        binding.llTransform.setOnClickListener(this);
        binding.llCustomer.setOnClickListener(this);
        binding.llClearContact.setOnClickListener(this);
        binding.llWechat.setOnClickListener(this);
        binding.llShare.setOnClickListener(this);
        binding.llSupport.setOnClickListener(this);
        binding.llFeedback.setOnClickListener(this);
        binding.llConnect.setOnClickListener(this);
        binding.llAbout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks that arrive while the host activity is finishing or destroyed are dropped, since
        // most branches need a live activity to start a screen or show a popup.
        FragmentActivity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (v.getId() == R.id.iv_menu) {
            start(SettingActivity.class);
        } else if (v.getId() == R.id.ll_order) {
            start(OrderActivity.class);
        } else if (v.getId() == R.id.ll_export_record) {
            // This row starts no new screen. It switches the host to its tab at index 2, and only
            // when the host is a TabMainActivity; under any other host the click does nothing.
            if (activity instanceof TabMainActivity) {
                ((TabMainActivity) activity).changeMenu(2);
            }
        } else if (v.getId() == R.id.ll_transform) {
            // Users who fail the vipPower check get the VIP upsell popup, sliding in from the
            // bottom, instead of the transform screen.
            if (UserManager.getInstance().vipPower()) {
                start(VipTransformActivity.class);
            } else {
                new XPopup.Builder(activity)
                        .popupAnimation(PopupAnimation.TranslateFromBottom)
                        .asCustom(new VipCenterPop(activity))
                        .show();
            }
        } else if (v.getId() == R.id.ll_customer) {
            // This row and the ll_connect row both open the same WeChat service chat.
            WxServiceChatUtil.goWxChat(activity);
        } else if (v.getId() == R.id.ll_wechat) {
            // Copies the fixed text "demo_service" to the clipboard, then confirms with a toast.
            ClipboardUtils.copyText("demo_service");
            Toaster.showShort(R.string.app_copy_success);
        } else if (v.getId() == R.id.ll_share) {
            showSharePop();
        } else if (v.getId() == R.id.ll_support) {
            MyWebViewActivity.start(activity, UrlConstant.NEW_USER_HELPER, getString(R.string.me_menu_support));
        } else if (v.getId() == R.id.ll_feedback) {
            start(FeedbackActivity.class);
        } else if (v.getId() == R.id.ll_connect) {
            WxServiceChatUtil.goWxChat(activity);
        } else if (v.getId() == R.id.ll_about) {
            start(AboutActivity.class);
        } else if (v.getId() == R.id.cl_vip) {
            start(VipActivity.class);
        } else if (v.getId() == R.id.ll_clear_contact) {
            checkContactsPermission();
        }
    }

    /**
     * Shows a two-entry bottom list and passes the chosen entry's index to share.
     */
    private void showSharePop() {
        new XPopup.Builder(getActivity())
                .asBottomList(null,
                        new String[]{"分享好友/群", "分享朋友圈"},
                        null,
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                share(position);
                            }
                        }).show();
    }

    /**
     * Builds a web-link card from SHARE_URL with the app logo as thumbnail and a title and
     * description from string resources. Index 1, the second list entry, posts to WeChat Moments;
     * any other index sends to a WeChat chat.
     */
    private void share(int position) {
        UMImage image = new UMImage(getActivity(), R.drawable.ic_logo);
        UMWeb web = new UMWeb(UrlConstant.SHARE_URL);
        web.setTitle(getString(R.string.share_title));
        web.setThumb(image);
        web.setDescription(getString(R.string.share_content));
        new ShareAction(getActivity()).setPlatform(position == 1 ? SHARE_MEDIA.WEIXIN_CIRCLE : SHARE_MEDIA.WEIXIN).withMedia(web).share();
    }

    private void requestUserInfo() {
        // Without a valid login there is no request at all, so the header keeps whatever it
        // already shows.
        if (TokenManager.getInstance().needLogin()) {
            return;
        }
        needShowLoading = false;
        EasyHttp.get(this)
                .api(new UserInfoApi())
                .request(new HttpCallbackProxy<HttpData<UserBean>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<UserBean> result) {
                        UserBean data = result.getData();
                        // A response without data leaves the current profile view unchanged.
                        if (data == null) {
                            return;
                        }
                        changeView(data);
                        setAvatar(data.getHead_img());
                        binding.tvNickname.setText(data.getNickname());
                        binding.tvId.setText(data.getIdStr());
                    }
                });
    }

    /**
     * Switches the VIP card between the "open VIP" state and the "member" state, based on the two
     * expiry strings. If both are empty, only the title and the open button show. Otherwise vip_at
     * wins when both are set. For example, vip_at empty and svip_at set gives the SVIP title with
     * svip_at as the time, while both set gives the VIP title with vip_at.
     */
    private void changeView(UserBean data) {
        FragmentActivity activity = getActivity();
        // Labels are read through the activity, so without one the card is left as it is.
        if (activity == null) return;
        String svip_at = data.getSvip_at();
        String vip_at = data.getVip_at();
        if (TextUtils.isEmpty(svip_at) && TextUtils.isEmpty(vip_at)) {
            binding.tvVipTitle.setVisibility(View.VISIBLE);
            binding.tvSvip.setVisibility(View.GONE);
            binding.tvVipTime.setVisibility(View.GONE);
            binding.tvVipContinue.setVisibility(View.GONE);
            binding.tvVipOpen.setVisibility(View.VISIBLE);
            return;
        }
        if (!TextUtils.isEmpty(vip_at)) {
            binding.tvSvip.setText(activity.getString(R.string.vip_title));
            binding.tvVipTime.setText(vip_at);
        } else if (!TextUtils.isEmpty(svip_at)) {
            binding.tvSvip.setText(activity.getString(R.string.svip_title));
            binding.tvVipTime.setText(svip_at);
        }
        binding.tvVipTitle.setVisibility(View.GONE);
        binding.tvSvip.setVisibility(View.VISIBLE);
        binding.tvVipTime.setVisibility(View.VISIBLE);
        binding.tvVipOpen.setVisibility(View.GONE);
        binding.tvVipContinue.setVisibility(View.VISIBLE);
    }

    /**
     * Loads the avatar URL cropped to a circle, with the app logo shown while loading and when
     * loading fails.
     */
    private void setAvatar(String url) {
        Glide.with(this)
                .load(url)
                .circleCrop()
                .placeholder(R.drawable.ic_logo)
                .error(R.drawable.ic_logo)
                .into(binding.ivAvatar);
    }

    private void checkContactsPermission() {
        // Both contact permissions are asked for in one request. Only a full grant leads on to the
        // confirmation popup; a partial grant and a denial show the same toast.
        XXPermissions.with(this)
                .permission(Permission.READ_CONTACTS)
                .permission(Permission.WRITE_CONTACTS)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            showTipPop();
                        } else {
                            Toaster.showShort(getString(R.string.export_permission_contacts_denied_tip));
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        Toaster.showShort(getString(R.string.export_permission_contacts_denied_tip));
                    }
                });

    }

    /**
     * This fragment is passed as the tip popup's listener, so its confirm button lands in
     * onConfirmClick.
     */
    private void showTipPop() {
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        new XPopup.Builder(activity)
                .asCustom(new TipCenterPop(activity, getString(R.string.clear_contact_tip), this))
                .show();
    }

    @Override
    public void onConfirmClick() {
        clearContactData();
    }


    /**
     * Deletes matching contacts on an IO thread and reports progress on the main thread.
     */
    private void clearContactData() {
        FragmentActivity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        clearPop = new ClearContactCenterPop(activity);
        // Closing is blocked while deleting. The completion and error callbacks lift the block
        // again.
        clearPop.setCanClose(false);
        // Back press, outside touch and drag are all disabled, so the popup cannot be closed by
        // gesture during a run.
        new XPopup.Builder(activity)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .enableDrag(false)
                .asCustom(clearPop);
        // Deletes the contacts whose name contains "zkc-"; -10086 signals that none were found
        clearDisposable = Observable.create((ObservableOnSubscribe<Integer>) emitter -> {
            // Runs on the IO scheduler. Null entries and contacts with a null name are skipped by
            // the filter.
            List<ContactHelper.ContactBean> contacts = ContactHelper.getAllContacts(activity)
                    .stream()
                    .filter(bean -> bean != null && bean.getName() != null && bean.getName().contains("zkc-"))
                    .collect(Collectors.toList());
            contactCount = contacts == null ? 0 : contacts.size();
            if (CollectionUtils.isNotEmpty(contacts)) {
                // Emits a 1-based count after each contact is handled. With three matches it emits
                // 1, 2, 3, then completes.
                for (int i = 0; i < contacts.size(); i++) {
                    ContactHelper.ContactBean bean = contacts.get(i);
                    if (bean != null) {
                        ContactHelper.deleteContact(activity, bean.getRawContactId());
                    }
                    emitter.onNext(i + 1);
                }
            } else {
                emitter.onNext(-10086);
            }
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(count -> {
                    lastCount = count;
                    if (count == -10086) {
                        Toaster.showShort(R.string.no_clear_contacts);
                    } else {
                        if (!clearPop.isShow()) {
                            clearPop.show();
                        } else {
                            clearPop.setTotal(contactCount);
                            clearPop.setProgress(count);
                        }
                    }
                }, e -> {
                    // On failure the popup becomes closable and is dismissed, the subscription is
                    // disposed, and a failure toast is shown.
                    e.printStackTrace();
                    clearPop.setCanClose(true);
                    clearPop.dismiss();
                    if (clearDisposable != null && !clearDisposable.isDisposed()) {
                        clearDisposable.dispose();
                    }
                    Toaster.show(R.string.clear_data_failed);
                }, () -> {
                    // On completion the popup is marked finished and made closable. The
                    // subscription is disposed and the popup dismissed if it is showing. The
                    // success toast is skipped when the only value emitted was the "none found"
                    // sentinel.
                    clearPop.setCanClose(true);
                    clearPop.changeProgress(true);
                    if (clearDisposable != null && !clearDisposable.isDisposed()) {
                        clearDisposable.dispose();
                    }
                    if (clearPop.isShow()) {
                        clearPop.dismiss();
                    }
                    if (lastCount != -10086) {
                        Toaster.showShort(R.string.clear_contact_success2);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing here stops further callbacks from reaching the popup and views after the
        // fragment is destroyed.
        if (clearDisposable != null && !clearDisposable.isDisposed()) {
            clearDisposable.dispose();
        }
    }
}
