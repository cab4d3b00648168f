// Stand-in for MobTech's one-click carrier login (a sign-in service, not rebuilt): the answer of
// FlyVerify.preVerify.
package cn.fly.verify;

import cn.fly.verify.common.exception.VerifyException;

/**
 * Told on the main thread whether a phone number is available for one-click login.
 */
public interface PreVerifyCallback {

    void onComplete(Void data);

    void onFailure(VerifyException e);
}
