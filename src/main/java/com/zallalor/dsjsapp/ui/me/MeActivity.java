/*
 * Runs the profile hub. It loads the user's info on start and again whenever a String event
 * arrives on the "refresh" LiveEventBus channel, then fills in the avatar, nickname, id and
 * membership card. A single onClick dispatches by view id to other screens, the clipboard, the
 * WxServiceChatUtil chat helper or the share list. Sharing goes through UMShareAPI, so activity
 * results are forwarded to it, and it is released in onDestroy.
 */
package com.zallalor.dsjsapp.ui.me;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.bumptech.glide.Glide;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.hjq.toast.Toaster;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zallalor.dsjsapp.R;
import com.zallalor.dsjsapp.base.BaseActivity;
import com.zallalor.dsjsapp.constant.UrlConstant;
import com.zallalor.dsjsapp.databinding.ActivityMeBinding;
import com.zallalor.dsjsapp.manager.UserManager;
import com.zallalor.dsjsapp.net.api.UserInfoApi;
import com.zallalor.dsjsapp.net.bean.HttpData;
import com.zallalor.dsjsapp.net.bean.UserBean;
import com.zallalor.dsjsapp.pop.VipCenterPop;
import com.zallalor.dsjsapp.ui.browser.MyWebViewActivity;
import com.zallalor.dsjsapp.ui.setting.SettingActivity;
import com.zallalor.dsjsapp.ui.setting.VipTransformActivity;
import com.zallalor.dsjsapp.ui.vip.VipActivity;
import com.zallalor.dsjsapp.wxapi.WxServiceChatUtil;

public class MeActivity extends BaseActivity<ActivityMeBinding> implements View.OnClickListener {

	@Override
	protected ActivityMeBinding initViewBinding(LayoutInflater inflater) {
		return ActivityMeBinding.inflate(inflater);
	}

	@Override
	protected void init() {
		initView();
		initListener();
		requestUserInfo();
		// Observing with this activity as owner ties the subscription to its lifecycle; the
		// event's value is ignored and only triggers a reload.
		LiveEventBus.get("refresh", String.class).observe(this, data -> {
			requestUserInfo();
		});
	}

	private void initListener() {
		// Each view registered here needs a matching id branch in onClick, or its tap does
		// nothing.
		binding.ivBack.setOnClickListener(this);
		binding.ivMenu.setOnClickListener(this);
		binding.clVip.setOnClickListener(this);
		binding.llOrder.setOnClickListener(this);
		binding.llDiy.setOnClickListener(this);
		binding.llTransform.setOnClickListener(this);
		binding.llCustomer.setOnClickListener(this);
		binding.llWechat.setOnClickListener(this);
		binding.llShare.setOnClickListener(this);
		binding.llSupport.setOnClickListener(this);
		binding.llFeedback.setOnClickListener(this);
		binding.llConnect.setOnClickListener(this);
		binding.llAbout.setOnClickListener(this);
	}

	private void initView() {
		BarUtils.addMarginTopEqualStatusBarHeight(binding.top);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.iv_back) {
			onBackPressed();

		} else if (v.getId() == R.id.iv_menu) {
			start(SettingActivity.class);
		} else if (v.getId() == R.id.ll_order) {
			start(OrderActivity.class);
		} else if (v.getId() == R.id.ll_diy) {
			start(CustomizedActivity.class);
		} else if (v.getId() == R.id.ll_transform) {
			// Users without vipPower get the bottom-sliding VipCenterPop instead of the transform
			// screen.
			if (UserManager.getInstance().vipPower()) {
				start(VipTransformActivity.class);
			} else {
				new XPopup.Builder(this)
						.popupAnimation(PopupAnimation.TranslateFromBottom)
						.asCustom(new VipCenterPop(this))
						.show();
			}
		} else if (v.getId() == R.id.ll_customer) {
			// Both the customer row and the connect row open the same WxServiceChatUtil chat.
			WxServiceChatUtil.goWxChat(this);
		} else if (v.getId() == R.id.ll_wechat) {
			// Copies a fixed literal, not data from the user info.
			ClipboardUtils.copyText("sample_account");
			Toaster.showShort(R.string.app_copy_success);

		} else if (v.getId() == R.id.ll_share) {
			showSharePop();
		} else if (v.getId() == R.id.ll_support) {
			MyWebViewActivity.start(this, UrlConstant.NEW_USER_HELPER, getString(R.string.me_menu_support));
		} else if (v.getId() == R.id.ll_feedback) {
			start(FeedbackActivity.class);
		} else if (v.getId() == R.id.ll_connect) {
			WxServiceChatUtil.goWxChat(this);
		} else if (v.getId() == R.id.ll_about) {
			start(AboutActivity.class);
		} else if (v.getId() == R.id.cl_vip) {
			start(VipActivity.class);
		}
	}


	private void showSharePop() {
		new XPopup.Builder(this)
				.asBottomList(null, new String[]{"分享好友/群", "分享朋友圈"}, null, new OnSelectListener() {
					@Override
					public void onSelect(int position, String text) {
						share(position);
					}
				})
				.show();
	}

	private void share(int type) {
		// Builds a web link share whose thumbnail is the app logo and whose title and description
		// come from string resources.
		UMImage image = new UMImage(this, R.drawable.ic_logo);
		UMWeb web = new UMWeb(UrlConstant.SHARE_URL);
		web.setTitle(getString(R.string.share_title));//标题
		web.setThumb(image);  //缩略图
		web.setDescription(getString(R.string.share_content)
		);//描述
		new ShareAction(this).setPlatform(type == 1 ? SHARE_MEDIA.WEIXIN_CIRCLE : SHARE_MEDIA.WEIXIN)
				.withMedia(web)
				.share();
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwards results to UMShareAPI, because the share flow reports back through
		// onActivityResult.
		UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the share API's hold on this activity once it is destroyed.
		UMShareAPI.get(this).release();
	}

	private void requestUserInfo() {
		// User info loads without the loading indicator, both on start and on each refresh event.
		needShowLoading = false;
		EasyHttp.get(this).api(new UserInfoApi())
				.request(new HttpCallbackProxy<HttpData<UserBean>>(this) {
					@Override
					public void onHttpSuccess(HttpData<UserBean> result) {
						UserBean data = result.getData();
						// A response without data leaves the current views untouched.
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

	private void changeView(UserBean data) {
		String svip_at = data.getSvip_at();
		String vip_at = data.getVip_at();

		// With both expiry strings empty, the card shows the title and the open prompt and hides
		// the membership type, time and continue label.
		if (TextUtils.isEmpty(svip_at) && TextUtils.isEmpty(vip_at)) {
			binding.tvVipTitle.setVisibility(View.VISIBLE);
			binding.tvSvip.setVisibility(View.GONE);
			binding.tvVipTime.setVisibility(View.GONE);
			binding.tvVipContinue.setVisibility(View.GONE);
			binding.tvVipOpen.setVisibility(View.VISIBLE);
		} else {
			// vip_at takes priority: with vip_at "A" and svip_at "B", the card shows the vip title
			// and "A", and svip_at is shown only when vip_at is empty.
			if (!TextUtils.isEmpty(vip_at)) {
				binding.tvSvip.setText(getString(R.string.vip_title));
				binding.tvVipTime.setText(vip_at);
			} else if (!TextUtils.isEmpty(svip_at)) {
				binding.tvSvip.setText(getString(R.string.svip_title));
				binding.tvVipTime.setText(svip_at);
			}

			binding.tvVipTitle.setVisibility(View.GONE);
			binding.tvSvip.setVisibility(View.VISIBLE);
			binding.tvVipTime.setVisibility(View.VISIBLE);
			binding.tvVipOpen.setVisibility(View.GONE);
			binding.tvVipContinue.setVisibility(View.VISIBLE);
		}
	}

	private void setAvatar(String url) {
		// The image is cropped to a circle, with the logo shown while loading and used if loading
		// fails.
		Glide.with(this)
				.load(url)
				.circleCrop()
				.placeholder(R.drawable.ic_logo)
				.error(R.drawable.ic_logo)
				.into(binding.ivAvatar);
	}
}
