// Stand-in for MobTech's one-click carrier login (a sign-in service, not rebuilt): the base of an
// app class that customises the auth page.
package cn.fly.verify.ui.component;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Customises the auth page (AuthPageActivity): the class named by FlyVerify.setAdapterClass is
 * made there with its no-argument constructor, gets the page's views through the getters, and
 * follows the page's onCreate (after the views exist), onResume and onDestroy.
 */
public class LoginAdapter {

    AuthPageActivity page;

    public void onCreate() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    public Activity getActivity() {
        return page;
    }

    /**
     * The page's root, a vertical LinearLayout holding the title layout and the body.
     */
    public ViewGroup getContainerView() {
        return page.containerView;
    }

    public RelativeLayout getTitlelayout() {
        return page.titleLayout;
    }

    /**
     * Holds the masked number, the login button and the agreement checkbox.
     */
    public ViewGroup getBodyView() {
        return page.bodyView;
    }

    /**
     * Shows the masked number, e.g. 138****8000.
     */
    public TextView getSecurityPhoneText() {
        return page.securityPhoneText;
    }

    /**
     * A click with the agreement checked completes the login.
     */
    public Button getLoginBtn() {
        return page.loginBtn;
    }

    public CheckBox getAgreementCheckbox() {
        return page.agreementCheckbox;
    }
}
