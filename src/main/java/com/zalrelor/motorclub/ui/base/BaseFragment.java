/*
 * Base for fragments. It opens a LeanCloud IM client on request and makes subclasses release their
 * resources by calling the abstract destroy from onDestroyView.
 */
package com.zalrelor.motorclub.ui.base;

import androidx.fragment.app.Fragment;

import cn.leancloud.im.v2.LCIMClient;
import cn.leancloud.im.v2.callback.LCIMClientCallback;

import com.zalrelor.motorclub.utils.StoreUtil;

import java.util.UUID;

public abstract class BaseFragment extends Fragment {
    public final String TAG = "BaseFragment";

    public void openChatClient(LCIMClientCallback callback) {
        // When the stored nickname is empty, the client id becomes "摩友" followed by a dash-free
        // random UUID, so each such call opens a client under a new id. Otherwise the nickname
        // itself is the id.
        String clientId = StoreUtil.getInstance().getString("nickname").equals("")?"摩友"+ UUID.randomUUID().toString().replaceAll("-", ""):StoreUtil.getInstance().getString("nickname");
        LCIMClient client = LCIMClient.getInstance(clientId);
        client.open(callback);
    }

    public abstract void destroy();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // destroy runs after the fragment's view is torn down, which makes it the place for
        // subclasses to drop their view bindings.
        destroy();
    }
}
