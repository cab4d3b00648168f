// Stand-in for MobTech's one-click carrier login (a sign-in service, not rebuilt): the tokens of
// a one-click login, checked by the backend stand-in.
package cn.fly.verify.datatype;

/**
 * opToken is the 11-digit phone number, token the lowercase hex SHA-256 of the UTF-8 string
 * "fly-standin:" + that number, operator "CMCC", "CUCC" or "CTCC".
 */
public class VerifyResult {

    private final String opToken;
    private final String token;
    private final String operator;

    public VerifyResult(String opToken, String token, String operator) {
        this.opToken = opToken;
        this.token = token;
        this.operator = operator;
    }

    public String getOpToken() {
        return opToken;
    }

    public String getToken() {
        return token;
    }

    public String getOperator() {
        return operator;
    }
}
