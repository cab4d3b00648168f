// Stand-in for MobTech's FlySDK core (a sign-in service, not rebuilt): the user's answer to the
// privacy policy, which the one-click login stand-in (cn.fly.verify.FlyVerify) obeys.
package cn.fly;

/**
 * Records whether the user accepted the privacy policy. Until it is accepted, FlyVerify reads no
 * phone number.
 */
public class FlySDK {

    private static volatile boolean policyGranted;

    private FlySDK() {
    }

    public static void submitPolicyGrantResult(boolean granted) {
        policyGranted = granted;
    }

    public static boolean isPolicyGranted() {
        return policyGranted;
    }
}
