/*
 * Exercises the membership screens: buying VIP or SVIP, redeeming a code, transferring VIP, and
 * the member line on the Me tab and Me screen. Tests log in as seeded accounts, open the Me tab
 * and assert on text, drawable resource ids, toasts and server state. Several tests record a named
 * observer count, close a screen and compare the count again, to check that the screen removed its
 * listener.
 */
package com.zallalor.dsjsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.zallalor.dsjsapp.manager.UserManager;
import com.zallalor.dsjsapp.ui.browser.MyWebViewActivity;
import com.zallalor.dsjsapp.ui.main.TabMainActivity;
import com.zallalor.dsjsapp.ui.main.fragment.MeFragment;
import com.zallalor.dsjsapp.ui.me.MeActivity;
import com.zallalor.dsjsapp.ui.setting.VipTransformActivity;
import com.zallalor.dsjsapp.ui.vip.VipActivity;
import com.zallalor.dsjsapp.ui.vip.VipExchangeActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/**
 * Membership: buying VIP or SVIP (J26), redeeming a code (J27), transferring VIP (J28), and the
 * member line of the Me screens.
 */
public class MembershipJobsTest extends AppTestBase {

    /**
     * Reads, through Robolectric's drawable shadow, which resource id the ImageView's current
     * drawable was created from.
     */
    private static int imageRes(Activity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** The plan name shown in the grid's row, null while the row is not laid out. */
    private static String planName(RecyclerView grid, int position) {
        // Returns null until the row is bound, so it can be polled inside `waitUntil`.
        RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(position);
        return holder == null ? null : text(holder.itemView, R.id.tv_name);
    }

    private VipActivity openVip(TabMainActivity main) {
        tab(main, R.id.ll_me, MeFragment.class).findViewById(R.id.cl_vip).performClick();
        return next(VipActivity.class);
    }

    @Test
    public void vipScreenOffersBothTiersAndOnlyPaidBillingOpensMembership() {
        loginAs("13800000001");
        VipActivity vip = openVip(openMain());
        RecyclerView grid = vip.findViewById(R.id.recyclerView_type);
        // Both the plan grid and the user header load separately, so the test waits for each
        // before asserting.
        waitUntil(() -> "年度VIP".equals(planName(grid, 1)) && "普通用户".equals(text(vip, R.id.tv_nickname)));
        assertEquals(R.drawable.ic_none_vip, imageRes(vip, R.id.iv_vip_tag));
        assertEquals("0", text(vip, R.id.tv_count));
        assertEquals(str(R.string.pay_vip_money_tip, "39.00", str(R.string.open_vip)), text(vip, R.id.tv_pay));

        vip.findViewById(R.id.tv_svip_type).performClick();
        waitUntil(() -> "年度SVIP".equals(planName(grid, 1)));
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Picking row 1 of the SVIP grid changes the pay button to the SVIP tip with that plan's
        // price.
        assertEquals(str(R.string.pay_svip_money_tip, "499.00", str(R.string.open_vip)), text(vip, R.id.tv_pay));

        // WeChat is the default way to pay, and it is not installed here.
        vip.findViewById(R.id.tv_pay).performClick();
        waitUntil(() -> str(R.string.wechat_not_install).equals(latestToast()));

        // Alipay: the billing stand-in answers unpaid, then paid once the test says so. The
        // payment task runs at once, so the first answer is in before the stand-in is set.
        ShadowToast.reset();
        // A trampoline runs IO-scheduled work on the calling thread. It is undone in `finally` so
        // later tests use the normal scheduler.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            vip.findViewById(R.id.ll_ali).performClick();
            vip.findViewById(R.id.tv_pay).performClick();
            // The first Alipay attempt ends with the dialog closed and no success toast.
            waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
            PayTask.setStandInResultStatus("9000");
            vip.findViewById(R.id.tv_pay).performClick();
            waitUntil(() -> str(R.string.open_success).equals(latestToast()));
        } finally {
            PayTask.setStandInResultStatus(null);
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        // Exactly one toast means the unpaid attempt showed none.
        assertEquals(1, ShadowToast.shownToastCount());

        vip.findViewById(R.id.ll_vip_html).performClick();
        MyWebViewActivity agreement = next(MyWebViewActivity.class);
        assertTrue(agreement.getIntent().getStringExtra("url").endsWith("/agreement/3"));
    }

    @Test
    public void redeemCodeTurnsVipOnAndAWrongCodeShowsTheServersMessage() {
        loginAs("13800000001");
        VipActivity vip = openVip(openMain());
        waitUntil(() -> "普通用户".equals(text(vip, R.id.tv_nickname)));
        vip.findViewById(R.id.tv_exchange).performClick();
        VipExchangeActivity exchange = next(VipExchangeActivity.class);
        // The account line masks the middle four digits of the mobile number.
        assertEquals(str(R.string.vip_exchange_account, "138****0001"), text(exchange, R.id.tv_mobile));
        View button = exchange.findViewById(R.id.tv_exchange);
        EditText code = exchange.findViewById(R.id.et_code);
        // The button stays disabled while the code field is empty.
        assertFalse(button.isEnabled());

        code.setText("NOSUCHCODE");
        button.performClick();
        // A rejected code shows the server's message as it is, re-enables the button and keeps the
        // screen open.
        waitUntil(() -> "兑换码无效或已使用".equals(latestToast()));
        assertTrue(button.isEnabled());
        assertFalse(exchange.isFinishing());

        code.setText("VIP30DAY0001");
        button.performClick();
        waitUntil(exchange::isFinishing);
        assertEquals(str(R.string.vip_exchange_success), latestToast());
        // The expiry is shown as an ISO date 30 days from today, and the VIP screen updates after
        // the redeem screen finishes.
        String until = LocalDate.now().plusDays(30).toString();
        waitUntil(() -> until.equals(text(vip, R.id.tv_vip_time)));
        assertEquals(R.drawable.ic_has_vip, imageRes(vip, R.id.iv_vip_tag));
    }

    /**
     * A non-member who taps transfer gets the VIP offer pop. The VIP screen opened from that pop
     * must remove its refresh observer when destroyed.
     */
    @Test
    public void transferOffersVipToNonMembersInstead() throws ReflectiveOperationException {
        loginAs("13800000001");
        TabMainActivity main = openMain();
        tab(main, R.id.ll_me, MeFragment.class).findViewById(R.id.ll_transform).performClick();
        Dialog pop = ShadowDialog.getLatestDialog();
        assertTrue(pop.isShowing());
        int observing = observers("refresh");
        pop.findViewById(R.id.iv_vip).performClick();
        // Closed, the VIP screen no longer listens for refreshes.
        destroy(next(VipActivity.class));
        assertEquals(observing, observers("refresh"));
    }

    @Test
    public void transferSendsTheCodeToTheOwnNumberAndMovesVipToTheTarget() {
        loginAs("13800000002");
        TabMainActivity main = openMain();
        assertTrue(UserManager.getInstance().vip);
        tab(main, R.id.ll_me, MeFragment.class).findViewById(R.id.ll_transform).performClick();
        VipTransformActivity transform = next(VipTransformActivity.class);
        assertEquals("13800000002", text(transform, R.id.et_my_phone));
        EditText phone = transform.findViewById(R.id.et_phone);
        EditText code = transform.findViewById(R.id.et_code);
        assertFalse(transform.findViewById(R.id.tv_transform).isEnabled());

        // A seven-digit number is rejected both for the code request and for the transfer, and no
        // SMS is recorded.
        phone.setText("1380000");
        code.setText("123456");
        transform.findViewById(R.id.tv_code_get).performClick();
        assertEquals(str(R.string.login_phone_input_tip2), latestToast());
        ShadowToast.reset();
        transform.findViewById(R.id.tv_transform).performClick();
        assertEquals(str(R.string.login_phone_input_tip2), latestToast());
        assertNull(server.lastSmsCode("13800000002"));

        phone.setText("13800000009");
        transform.findViewById(R.id.tv_code_get).performClick();
        // The code goes to the user's own number, never to the target's.
        waitUntil(() -> server.lastSmsCode("13800000002") != null);
        assertNull(server.lastSmsCode("13800000009"));
        code.setText(server.lastSmsCode("13800000002"));
        transform.findViewById(R.id.tv_transform).performClick();
        next(TabMainActivity.class);
        // After the transfer, the app returns to the main screen and this account loses VIP.
        waitUntil(() -> !UserManager.getInstance().vip);
    }

    @Test
    public void svipOnlyMemberSeesTheSvipLineOnTheMeScreens() throws Exception {
        // Grants this account SVIP for 30 days before login.
        server.grantVip("13800000004", true, 30);
        loginAs("13800000004");
        View me = tab(openMain(), R.id.ll_me, MeFragment.class);
        String until = LocalDate.now().plusDays(30).toString();
        waitUntil(() -> until.equals(text(me, R.id.tv_vip_time)));
        assertEquals(str(R.string.svip_title), text(me, R.id.tv_svip));

        ActivityController<MeActivity> controller = Robolectric.buildActivity(MeActivity.class).setup();
        MeActivity meActivity = controller.get();
        waitUntil(() -> until.equals(text(meActivity, R.id.tv_vip_time)));
        assertEquals(str(R.string.svip_title), text(meActivity, R.id.tv_svip));
        // The screen stops listening for refreshes when closed.
        int listening = observers("refresh");
        // Running pause, stop and destroy in order removes exactly one refresh observer, the one
        // this screen added.
        controller.pause().stop().destroy();
        assertEquals(listening - 1, observers("refresh"));
    }
}
