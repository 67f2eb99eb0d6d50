// Stand-in for cn.leancloud.im.v2.LCIMException (LeanCloud IM; the realtime service cannot be had here): an IM error, on top of the served cn.leancloud.LCException.
package cn.leancloud.im.v2;

import cn.leancloud.LCException;

public class LCIMException extends LCException {
    public LCIMException(int code, String message) {
        super(code, message);
    }
}
