/*
 * Drives DemoMainActivity under Robolectric by clicking its views, and checks results through
 * toasts, view visibility, and the messages logged under the SuperPlatform tag. open launches the
 * activity through DemoMainActivity.start and replays the Intent that call started, so the
 * activity receives the same extras a real launch would. loggedIn adds a login click and advances
 * the main looper by three seconds, past the delayed loading step the later tests depend on. Each
 * test builds its own activity.
 */
package cn.mibetia.supersdk.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.netease.jddsaef.ewan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DemoMainActivityTest {
    /**
     * The text dialog_tv shows while role data is loading after a login, and the text
     * loginShowsLoadingThenContent expects.
     */
    private static final String LOADING = "模拟加载数据角色中，请稍候...";

    /**
     * getNextStartedActivity takes the Intent that start issued on the application, and setup runs
     * the activity through create, start and resume so its views exist. An empty appId here makes
     * init fail.
     */
    private ActivityController<DemoMainActivity> open(String appId) {
        Application app = RuntimeEnvironment.getApplication();
        DemoMainActivity.start(app, appId, "key", "10000", 0);
        return Robolectric.buildActivity(DemoMainActivity.class, shadowOf(app).getNextStartedActivity()).setup();
    }

    private DemoMainActivity loggedIn() {
        DemoMainActivity activity = open("app").get();
        click(activity, R.id.login_btn);
        // Three seconds of looper time is enough for the loading layout to give way to the main
        // content, as loginShowsLoadingThenContent checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return activity;
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    private static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Joins every message logged so far under the SuperPlatform tag, one per line, so contains can
     * match any single entry.
     */
    private static String sdkLog() {
        StringBuilder log = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SuperPlatform")) {
            log.append(item.msg).append('\n');
        }
        return log.toString();
    }

    /**
     * With appId "app" the activity shows the environment toast and then the success toast
     * carrying the OAID. With an empty appId it shows only the failure toast, and the login button
     * stays visible in both cases.
     */
    @Test
    public void initToastsAndShowsLogin() {
        DemoMainActivity activity = open("app").get();
        assertTrue(ShadowToast.showedToast("Demo:测试环境,appId=app,packetId=10000"));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Demo:初始化成功！OAID: "));
        assertTrue(shown(activity, R.id.login_btn));

        activity = open("").get();
        assertEquals("Demo:初始化失败！", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(activity, R.id.login_btn));
    }

    /**
     * Right after the click, the progress layout is visible and the main content is hidden. After
     * three seconds the two are swapped and the login button is gone.
     */
    @Test
    public void loginShowsLoadingThenContent() {
        DemoMainActivity activity = open("app").get();
        click(activity, R.id.login_btn);
        assertEquals(LOADING, ((TextView) activity.findViewById(R.id.dialog_tv)).getText().toString());
        assertTrue(shown(activity, R.id.progress_bar_layout));
        assertFalse(shown(activity, R.id.main_content_layout));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(shown(activity, R.id.progress_bar_layout));
        assertTrue(shown(activity, R.id.main_content_layout));
        assertFalse(shown(activity, R.id.login_btn));
    }

    /**
     * An empty field, "0", and 99999999999 (larger than Integer.MAX_VALUE, 2147483647) must each
     * give the amount error, and none may send an order. A price of 6 is expected to reach the SDK
     * as 60 units of 元宝 on server 1. SuperPlatform.pay answers every order with onFail, so the
     * failure toast follows.
     */
    @Test
    public void payRefusesBadAmountsAndSendsOrder() {
        DemoMainActivity activity = loggedIn();
        EditText priceEt = activity.findViewById(R.id.price_et);
        click(activity, R.id.pay_btn);
        assertEquals("支付金额有误！", ShadowToast.getTextOfLatestToast());
        priceEt.setText("0");
        click(activity, R.id.pay_btn);
        assertEquals("支付金额有误！", ShadowToast.getTextOfLatestToast());
        // Clearing the toasts makes the next assertion see only a toast raised by this click;
        // otherwise the identical earlier message would still count as the latest.
        ShadowToast.reset();
        priceEt.setText("99999999999");
        click(activity, R.id.pay_btn);
        assertEquals("支付金额有误！", ShadowToast.getTextOfLatestToast());
        assertFalse(sdkLog().contains("pay order"));

        priceEt.setText("6");
        click(activity, R.id.pay_btn);
        assertTrue(sdkLog().contains("price=6 serverId=1 product=元宝 x60"));
        assertEquals("Demo:支付失败！", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Each report button must log its own collectData line. The expected type codes are 2 for
     * create, 1 for login and 4 for exit. The level goes from 119 at login to 120 at level-up, and
     * roleName is null until the exit report.
     */
    @Test
    public void roleReportsReachSdk() {
        DemoMainActivity activity = loggedIn();
        click(activity, R.id.collect_role_create_btn);
        click(activity, R.id.collect_role_login_btn);
        click(activity, R.id.collect_role_lv_up_btn);
        click(activity, R.id.collect_role_exit_btn);
        String log = sdkLog();
        assertTrue(log.contains("type=2 serverId=1 serverName=益玩测试服 roleId=12000 roleName=null roleLevel=0 extend=role create"));
        assertTrue(log.contains("type=1 serverId=1 serverName=益玩测试服 roleId=12000 roleName=null roleLevel=119 extend=role login"));
        // Only the start of the extra map is matched, because the lvuptime value is not known in
        // advance.
        assertTrue(log.contains("roleLevel=120 extend=role level up extra={lvuptime="));
        assertTrue(log.contains("type=4 serverId=1 serverName=益玩测试服 roleId=12000 roleName=superSdkDemo测试 roleLevel=120 extend=role exit"));
    }

    /**
     * Before any bind the role is invalid. The first bind succeeds, a second bind of the same role
     * reports it is already bound, and after that the check finds it valid.
     */
    @Test
    public void bindRoleThenCheckValid() {
        DemoMainActivity activity = loggedIn();
        click(activity, R.id.check_bind_btn);
        assertEquals("角色绑定状态无效！", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.bind_btn);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.bind_btn);
        assertEquals("角色已绑定", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.check_bind_btn);
        assertEquals("角色绑定状态有效！", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Both reward checks, with the user logged in, must end in their "completed" toast.
     */
    @Test
    public void rewardChecksComplete() {
        DemoMainActivity activity = loggedIn();
        click(activity, R.id.bind_reward_btn);
        assertEquals("绑定完成: 具体结果请以服务端通知为准", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.auth_reward_btn);
        assertEquals("认证完成: 具体结果请以服务端通知为准", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Switching account must show the switch toast and reload the role data with the reload text.
     * After three seconds the main content is shown again.
     */
    @Test
    public void switchAccountReloads() {
        DemoMainActivity activity = loggedIn();
        click(activity, R.id.switch_account_btn);
        assertEquals("切换帐号成功\n先释放旧角色，再重新加载游戏角色！", ShadowToast.getTextOfLatestToast());
        assertEquals("模拟重新加载数据角色中，请稍候...",
                ((TextView) activity.findViewById(R.id.dialog_tv)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(shown(activity, R.id.main_content_layout));
    }

    /**
     * Pressing the positive button of the user-center dialog signs out inside SuperPlatform and
     * calls onNoticeGameToSwitchAccount. The activity must then return to the login screen.
     */
    @Test
    public void userCenterLogOutShowsLoginAgain() {
        DemoMainActivity activity = loggedIn();
        click(activity, R.id.user_center_btn);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs work posted to the main looper by the dialog click, before the toast and visibility
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Demo:游戏弹出登入页面", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(activity, R.id.login_btn));
        assertFalse(shown(activity, R.id.main_content_layout));
    }

    /**
     * SuperPlatform.logout always calls onGamePopExitDialog, so the exit button must open the
     * game's own dialog. Pressing its negative button closes it and leaves the activity running,
     * and the back key opens it again.
     */
    @Test
    public void exitShowsGameDialogAndCancelStays() {
        DemoMainActivity activity = loggedIn();
        click(activity, R.id.exit_btn);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("游戏自带退出框", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    /**
     * Every lifecycle and result callback the activity receives must reach SuperPlatform and show
     * up in its log.
     */
    @Test
    public void lifecycleIsForwarded() {
        ActivityController<DemoMainActivity> controller = open("app");
        DemoMainActivity activity = controller.get();
        controller.newIntent(new Intent("demo.NEW"));
        // Activity.RESULT_OK is -1, which is why the expected log text is "onActivityResult 7 -1".
        activity.onActivityResult(7, Activity.RESULT_OK, null);
        // SuperPlatform prints the arrays with Arrays.toString, so the expected text is "[perm]
        // [0]".
        activity.onRequestPermissionsResult(8, new String[] {"perm"}, new int[] {0});
        activity.onWindowFocusChanged(true);
        controller.pause().stop().restart().start().resume().pause().stop().destroy();
        String log = sdkLog();
        for (String call : new String[] {"onCreate", "onStart", "onResume", "onNewIntent", "onActivityResult 7 -1",
                "onRequestPermissionsResult 8 [perm] [0]", "onWindowFocusChanged true", "onPause", "onStop",
                "onRestart", "onDestroy"}) {
            // The call string is the failure message, so a failed run names the callback that was
            // missing.
            assertTrue(call, log.contains(call));
        }
    }

    /**
     * After a login and a recreate, the new activity must report that init and login both still
     * hold.
     */
    @Test
    public void recreationKeepsInitAndLogin() {
        ActivityController<DemoMainActivity> controller = open("app");
        click(controller.get(), R.id.login_btn);
        controller.recreate();
        assertTrue(ShadowToast.showedToast("hasInit:true, hasLogin:true"));
    }
}
