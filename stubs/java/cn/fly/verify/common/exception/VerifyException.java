// Stand-in for MobTech's one-click carrier login (a sign-in service, not rebuilt): a failure of
// FlyVerify.
package cn.fly.verify.common.exception;

/**
 * A one-click login failure with its code (see FlyVerify) and message.
 */
public class VerifyException extends Exception {

    private final int code;

    public VerifyException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
