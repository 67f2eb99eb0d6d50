// Stand-in for cn.leancloud.im.v2.callback.LCIMOperationFailure (LeanCloud IM; the realtime service cannot be had here): an element type only; in-process operations never fail per member.
package cn.leancloud.im.v2.callback;

/**
 * This class has no members here, unlike the LeanCloud class, which carries the failure's code,
 * reason and member ids.
 */
public class LCIMOperationFailure {
}
