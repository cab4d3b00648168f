// Stand-in for MobTech's one-click carrier login (a sign-in service, not rebuilt): the auth page
// outcome of FlyVerify.verify.
package cn.fly.verify;

/**
 * Told on the main thread whether the auth page opened: FlyVerify.PAGE_OPENED, or an error code
 * from 6119001 to 6119148 with its description.
 */
public interface PageCallback {

    void pageCallback(int code, String desc);
}
