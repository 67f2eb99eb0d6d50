// Stand-in for cn.leancloud.im.v2.callback.LCIMOperationPartiallySucceededCallback (LeanCloud IM; the realtime service cannot be had here): which member ids an operation applied to.
package cn.leancloud.im.v2.callback;

import cn.leancloud.im.v2.LCIMException;

import java.util.List;

public abstract class LCIMOperationPartiallySucceededCallback {
    public abstract void done(LCIMException e, List<String> successfulClientIds, List<LCIMOperationFailure> failures);
}
