// Stand-in for MobTech's one-click carrier login (a sign-in service, not rebuilt): the token
// answer of FlyVerify.verify.
package cn.fly.verify;

import cn.fly.verify.common.exception.VerifyException;
import cn.fly.verify.datatype.VerifyResult;

/**
 * Told on the main thread the login tokens, or why there are none.
 */
public interface GetTokenCallback {

    void onComplete(VerifyResult result);

    void onFailure(VerifyException e);
}
