// Stand-in for the SDK client library, which no registry serves; written from this project's callers.
// Sign-in is local, billing answers unpaid, reports go to the log.
package cn.mibetia.supersdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class SuperPlatform {
    private static final String TAG = "SuperPlatform";
    private static final SuperPlatform INSTANCE = new SuperPlatform();

    private final String oaid = UUID.randomUUID().toString();
    private InitInfo initInfo;
    private SuperLoginListener loginListener;
    private SuperLogin login;
    private int accountCount;
    private final Set<String> boundRoles = new HashSet<String>();

    public static SuperPlatform getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, InitInfo info, SuperInitListener listener) {
        if (TextUtils.isEmpty(info.getAppId()) || TextUtils.isEmpty(info.getSignKey())) {
            initInfo = null;
            listener.onFail("appId and signKey are required");
            return;
        }
        initInfo = info;
        listener.onSuccess();
    }

    public String getOAID(Context context) {
        return oaid;
    }

    public void login(Activity activity, SuperLoginListener listener) {
        loginListener = listener;
        if (initInfo == null) {
            listener.onLoginFail("not initialized");
            return;
        }
        listener.onLoginSuccess(signIn());
    }

    private SuperLogin signIn() {
        accountCount++;
        boundRoles.clear();
        login = new SuperLogin(UUID.randomUUID().toString(), initInfo.getPacketId());
        return login;
    }

    private void signOut() {
        login = null;
        boundRoles.clear();
    }

    public String getTpUid() {
        return login == null ? null : String.valueOf(accountCount);
    }

    public boolean isHasPlatform() {
        return true;
    }

    public boolean isHasSwitchAccount() {
        return true;
    }

    public boolean enableReward(Activity activity) {
        return true;
    }

    public void enterPlatform(Activity activity) {
        new AlertDialog.Builder(activity).setTitle("用户中心")
                .setMessage("openId: " + (login == null ? null : login.getOpenId()))
                .setPositiveButton("注销", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        signOut();
                        loginListener.onNoticeGameToSwitchAccount();
                    }
                }).show();
    }

    public void switchAccount(Activity activity) {
        loginListener.onSwitchAccountSuccess(signIn());
    }

    public void pay(Activity activity, PayInfo payInfo, SuperPayListener listener) {
        if (login == null) {
            listener.onFail("not logged in");
            return;
        }
        Log.i(TAG, "pay order=" + payInfo.order + " price=" + payInfo.price + " serverId=" + payInfo.serverId
                + " product=" + payInfo.productName + " x" + payInfo.productNumber);
        listener.onFail("unpaid");
    }

    public void collectData(Activity activity, CollectInfo info) {
        Log.i(TAG, "collectData type=" + info.type + " serverId=" + info.serverId + " serverName=" + info.serverName
                + " roleId=" + info.roleId + " roleName=" + info.roleName + " roleLevel=" + info.roleLevel
                + " extend=" + info.extend + " extra=" + info.extra);
    }

    public void bindRole(Activity activity, SuperRoleBindInfo info, SuperRoleBindListener listener) {
        if (login == null) {
            listener.bindCancel();
        } else if (!boundRoles.add(roleKey(info))) {
            listener.roleHasBinded();
        } else {
            listener.bindSuccess();
        }
    }

    public void checkBindValid(Activity activity, SuperRoleBindInfo info, SuperCheckBindValidListener listener) {
        if (login == null) {
            listener.cancle();
        } else if (boundRoles.contains(roleKey(info))) {
            listener.valid();
        } else {
            listener.invalid();
        }
    }

    private static String roleKey(SuperRoleBindInfo info) {
        return info.roleName + "@" + info.serverId;
    }

    public void checkBindReward(Activity activity, String roleId, String serverId, SuperRewardListener listener) {
        reward("bind", roleId, serverId, listener);
    }

    public void checkAuthReward(Activity activity, String roleId, String serverId, SuperRewardListener listener) {
        reward("auth", roleId, serverId, listener);
    }

    private void reward(String kind, String roleId, String serverId, SuperRewardListener listener) {
        if (login == null) {
            listener.onFail("not logged in");
            return;
        }
        listener.onCompleted("accepted", kind + " reward roleId=" + roleId + " serverId=" + serverId);
    }

    public void logout(Activity activity, SuperLogoutListener listener) {
        listener.onGamePopExitDialog();
    }

    public void exit(Activity activity) {
        signOut();
        initInfo = null;
    }

    public void onCreate(Activity activity) {
        Log.d(TAG, "onCreate " + activity);
    }

    public void onStart(Activity activity) {
        Log.d(TAG, "onStart " + activity);
    }

    public void onRestart(Activity activity) {
        Log.d(TAG, "onRestart " + activity);
    }

    public void onResume(Activity activity) {
        Log.d(TAG, "onResume " + activity);
    }

    public void onPause(Activity activity) {
        Log.d(TAG, "onPause " + activity);
    }

    public void onStop(Activity activity) {
        Log.d(TAG, "onStop " + activity);
    }

    public void onDestroy(Activity activity) {
        Log.d(TAG, "onDestroy " + activity);
    }

    public void onNewIntent(Activity activity, Intent intent) {
        Log.d(TAG, "onNewIntent " + intent);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult " + requestCode + " " + resultCode + " " + data);
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        Log.d(TAG, "onRequestPermissionsResult " + requestCode + " " + Arrays.toString(permissions)
                + " " + Arrays.toString(grantResults));
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        Log.d(TAG, "onWindowFocusChanged " + hasFocus);
    }
}
