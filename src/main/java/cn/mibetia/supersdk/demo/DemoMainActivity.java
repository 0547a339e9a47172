/*
 * Drives a demo Android screen that exercises the SuperPlatform SDK from start to finish. The
 * screen is started with an app id, sign key, packet id and debug mode as intent extras, and
 * onCreate initializes the SDK from them. As SDK callbacks arrive, the screen moves between a
 * login state, a timed loading state and a content state. Buttons issue payment, role data
 * collection, role binding, reward checks, account switching and user center calls, and each
 * reports its outcome through toasts. Every Activity lifecycle, result, permission and focus event
 * is passed to the SDK singleton after the framework call, and the init and login flags survive
 * recreation through the saved instance state.
 */
package cn.mibetia.supersdk.demo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.mibetia.supersdk.open.CollectInfo;
import cn.mibetia.supersdk.open.InitInfo;
import cn.mibetia.supersdk.open.PayInfo;
import cn.mibetia.supersdk.open.SuperCheckBindValidListener;
import cn.mibetia.supersdk.open.SuperInitListener;
import cn.mibetia.supersdk.open.SuperLogin;
import cn.mibetia.supersdk.open.SuperLoginListener;
import cn.mibetia.supersdk.open.SuperLogoutListener;
import cn.mibetia.supersdk.open.SuperPayListener;
import cn.mibetia.supersdk.open.SuperPlatform;
import cn.mibetia.supersdk.open.SuperRewardListener;
import cn.mibetia.supersdk.open.SuperRoleBindInfo;
import cn.mibetia.supersdk.open.SuperRoleBindListener;

import com.netease.jddsaef.ewan.R;

import java.util.HashMap;
import java.util.Map;

public class DemoMainActivity extends Activity {
    private static final String TAG = "Ewan_Demo_MainActivity";

    /**
     * Intent extra keys shared by start and initData. Both must use these same constants, or the
     * extras read back as null (the strings) or as the default 0 (debug mode).
     */
    public static final String KEY_APP_ID = "APPID";
    public static final String KEY_SIGN_KEY = "SIGNKEY";
    public static final String KEY_PACKET_ID = "PACKETID";
    public static final String KEY_DEBUG_MODE = "DEBUGMODE";

    /**
     * Type codes passed to getCollectInfo and used as CollectInfo's first argument. getCollectInfo
     * maps any code other than 2, 3 or 4 to the role-login event.
     */
    private static final int COLLECT_DATA_TYPE_LOGIN_ROLE = 1;
    private static final int COLLECT_DATA_TYPE_CREATE_ROLE = 2;
    private static final int COLLECT_DATA_TYPE_LEVEL_UP = 3;
    private static final int COLLECT_DATA_TYPE_EXIT_ROLE = 4;

    /**
     * Configuration copied from the launching intent in initData and handed to the SDK only
     * through doSDKInit.
     */
    private String mAppId;
    private String mSignKey;
    private String mPacketId;
    private int mDebugMode;

    /**
     * Set true only in the init and login success callbacks, and carried through the saved state
     * under "HasInit" and "HasLogin". On a fresh start both stay false.
     */
    private boolean hasInit;
    private boolean hasLogin;

    private Button loginBtn;
    private Button payBtn;
    private Button userCenterBtn;
    private Button switchAccountBtn;
    private EditText priceEt;

    private Button collectRoleLoginBtn;
    private Button collectRoleCreateBtn;
    private Button collectRoleLvUpBtn;
    private Button collectRoleExitBtn;

    private Button bindBtn;
    private Button checkBindBtn;

    private Button exitBtn;

    private Button bindRewardBtn;
    private Button authRewardBtn;

    /**
     * The screen has three mutually exclusive states: the login button alone, the progress layout
     * with dialogTv text, or the main content layout. Each show or hide method below sets all
     * three visibilities together.
     */
    private LinearLayout progressBarLayout;
    private TextView dialogTv;
    private LinearLayout mainContentLayout;

    /**
     * Builds the intent for this screen from the four configuration values. Android requires
     * FLAG_ACTIVITY_NEW_TASK when starting an activity from a context that is not an Activity. An
     * Activity context launches the screen without the flag.
     */
    public static void start(Context context, String appId, String signKey, String packetId, int debugMode) {
        Intent intent = new Intent(context, DemoMainActivity.class);
        intent.putExtra(KEY_APP_ID, appId);
        intent.putExtra(KEY_SIGN_KEY, signKey);
        intent.putExtra(KEY_PACKET_ID, packetId);
        intent.putExtra(KEY_DEBUG_MODE, debugMode);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demo_main);

        // The SDK receives this activity before initViews runs. initViews then queries SDK
        // capability flags (isHasPlatform, isHasSwitchAccount, enableReward) to decide which
        // buttons are usable.
        SuperPlatform.getInstance().onCreate(this);
        initViews();
        // initData ends by starting SDK init, so the views are looked up first and the init
        // callbacks can toggle them.
        initData(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in initData.
        outState.putBoolean("HasInit", hasInit);
        outState.putBoolean("HasLogin", hasLogin);
    }

    /**
     * Restores the flags first when the activity is being recreated, then reads the configuration
     * from the intent, which the system keeps across recreation. SDK init therefore runs on every
     * onCreate, whether fresh or recreated.
     */
    private void initData(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            hasInit = savedInstanceState.getBoolean("HasInit");
            hasLogin = savedInstanceState.getBoolean("HasLogin");
            showToast("hasInit:" + hasInit + ", hasLogin:" + hasLogin);
        }
        mAppId = getIntent().getStringExtra(KEY_APP_ID);
        mSignKey = getIntent().getStringExtra(KEY_SIGN_KEY);
        mPacketId = getIntent().getStringExtra(KEY_PACKET_ID);
        // A missing debug-mode extra yields 0, which doSDKInit labels as the test environment.
        mDebugMode = getIntent().getIntExtra(KEY_DEBUG_MODE, 0);

        doSDKInit();
    }

    private void doSDKInit() {
        InitInfo info = new InitInfo();
        info.setAppId(mAppId);
        info.setSignKey(mSignKey);
        info.setPacketId(mPacketId);
        info.setDebugMode(mDebugMode);

        // Only a debug mode of exactly 1 selects the production label; 0 or any other value
        // selects the test label. The label and ids appear only in a toast.
        String runningModeStr = info.getDebugMode() == 1 ? "正式":"测试";
        showToast(String.format("Demo:%s环境,appId=%s,packetId=%s", runningModeStr, info.getAppId(), info.getPacketId()));

        // Both outcomes end on the login view, so the user can still press login after a failed
        // init. Only success sets hasInit.
        SuperPlatform.getInstance().init(this, info, new SuperInitListener() {
            @Override
            public void onSuccess() {
                hasInit = true;
                showToast("Demo:初始化成功！OAID: " + SuperPlatform.getInstance().getOAID(DemoMainActivity.this));
                Log.e(TAG, "OAID打印======="+SuperPlatform.getInstance().getOAID(DemoMainActivity.this));
                showLoginViews();
            }

            @Override
            public void onFail(String msg) {
                showToast("Demo:初始化失败！");
                showLoginViews();
            }
        });
    }


    /**
     * Starts the SDK login flow. The same listener also receives later account events from the
     * SDK, such as a request to return to login or a completed account switch.
     */
    protected void doSDKLogin() {
        SuperPlatform.getInstance().login(this, new SuperLoginListener() {
            @Override
            public void onLoginSuccess(SuperLogin login) {
                hasLogin = true;
                showToast("Demo:登入成功\n加载数据角色！");
                Log.i(TAG, "登入成功,openid = " + login.getOpenId());
                Log.i(TAG, "AreaId = " + login.getAreaId());
                Log.i(TAG, "tpuid = " + SuperPlatform.getInstance().getTpUid());

                // false selects the first-load message. The content appears after the fixed delay
                // in showContentViews.
                showContentViews(false);
            }
            @Override
            public void onLoginFail(String msg) {
                showToast("Demo:登入失败 msg = " + msg);
            }
            @Override
            public void onLoginCancel() {
                showToast("Demo:取消登入");
            }
            @Override
            public void onNoticeGameToSwitchAccount()
            {
                // The SDK asks the game to return to its login screen, so the content is hidden
                // and only the login button is shown.
                showToast("Demo:游戏弹出登入页面");
                showLoginViews();
            }
            @Override
            public void onSwitchAccountSuccess(SuperLogin login)
            {
                showToast("切换帐号成功\n先释放旧角色，再重新加载游戏角色！");
                Log.i(TAG, "切换成功,openid = " + login.getOpenId());
                Log.i(TAG, "AreaId = " + login.getAreaId());
                Log.i(TAG, "tpuid = " + SuperPlatform.getInstance().getTpUid());

                // true selects the reload message; otherwise this runs the same loading sequence
                // as a first login.
                showContentViews(true);
            }

        });
    }

    private void doSDKEnterPlatform() {
        SuperPlatform.getInstance().enterPlatform(this);
    }

    private void doSDKSwitchAccount()
    {
        SuperPlatform.getInstance().switchAccount(this);
    }

    /**
     * Builds a fixed order around the entered price and reports each outcome only as a toast.
     */
    private void doSDKPay(int price) {
        PayInfo payInfo = getPayInfo(price);
        SuperPlatform.getInstance().pay(this, payInfo, new SuperPayListener() {

            @Override
            public void onComplete() {
                showToast("Demo:支付成功！");
            }

            @Override
            public void onCancel() {
                showToast("Demo:取消支付！");
            }

            @Override
            public void onFail(String msg) {
                showToast("Demo:支付失败！");
            }
        });
    }

    /**
     * Every field except price and count is fixed: server id "1", a fixed product name and a fixed
     * order string, so repeated payments reuse the same order value. The product count is ten
     * times the price; for example, price 6 gives 60.
     */
    private PayInfo getPayInfo(int price) {
        PayInfo payInfo = new PayInfo();
        payInfo.setPrice(price);
        payInfo.setServerId("1");
        payInfo.setProductName("元宝");
        payInfo.setProductNumber(price * 10);
        payInfo.setOrder("20130412191122-001-001");
        return payInfo;
    }

    private void doSDKCollectData(int type) {
        CollectInfo collectInfo = getCollectInfo(type);
        SuperPlatform.getInstance().collectData( this, collectInfo);
    }

    /**
     * Builds one CollectInfo per event type with fixed server and role values. Only the level-up
     * event adds a map entry: key "lvuptime" holding the current epoch milliseconds as a string.
     * The other events send the map empty. Create and login pass null as the fifth argument, where
     * level up and exit pass a string. The sixth argument is 0 for create, 119 for login, and 120
     * for level up and exit.
     */
    private CollectInfo getCollectInfo(int type) {
        Map<String, String> map = new HashMap<String, String>();
        CollectInfo collectInfo = null;
        switch (type) {
            case COLLECT_DATA_TYPE_CREATE_ROLE:
                collectInfo = new CollectInfo(COLLECT_DATA_TYPE_CREATE_ROLE, "1", "益玩测试服", "12000", null, 0, "role create", map);
                break;
            case COLLECT_DATA_TYPE_LEVEL_UP:
                map.put("lvuptime", String.valueOf(System.currentTimeMillis()));
                collectInfo = new CollectInfo(COLLECT_DATA_TYPE_LEVEL_UP, "1", "益玩测试服", "12000", "superSdkDemo测试", 120, "role level up", map);
                break;
            case COLLECT_DATA_TYPE_EXIT_ROLE:
                collectInfo = new CollectInfo(COLLECT_DATA_TYPE_EXIT_ROLE, "1", "益玩测试服", "12000", "superSdkDemo测试", 120, "role exit", map);
                break;
            // Covers COLLECT_DATA_TYPE_LOGIN_ROLE and any unknown code, so the method never
            // returns null.
            default:
                collectInfo = new CollectInfo(COLLECT_DATA_TYPE_LOGIN_ROLE, "1", "益玩测试服", "12000", null, 119, "role login", map);
                break;
        }
        return collectInfo;
    }

    /**
     * Each lifecycle override calls the framework method first, then passes the same event to the
     * SDK singleton with this activity.
     */
    @Override
    protected void onStart() {
        super.onStart();
        SuperPlatform.getInstance().onStart(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SuperPlatform.getInstance().onRestart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SuperPlatform.getInstance().onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        SuperPlatform.getInstance().onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        SuperPlatform.getInstance().onStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SuperPlatform.getInstance().onDestroy(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SuperPlatform.getInstance().onNewIntent(this, intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Unlike the other forwarded events, the result is passed without the activity.
        SuperPlatform.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        SuperPlatform.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        SuperPlatform.getInstance().onWindowFocusChanged(hasFocus);
    }

    /**
     * Looks up every view and wires its click handler. Buttons for optional SDK features are
     * either wired or greyed out according to what the SDK reports, so their state is fixed when
     * the activity is created.
     */
    private void initViews() {
        progressBarLayout = findViewById(R.id.progress_bar_layout);
        mainContentLayout = findViewById(R.id.main_content_layout);
        dialogTv = findViewById(R.id.dialog_tv);

        loginBtn = findViewById(R.id.login_btn);
        loginBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                doSDKLogin();
            }
        });

        userCenterBtn = findViewById(R.id.user_center_btn);
        // When the SDK has no user center, no listener is attached and the button is marked
        // non-clickable. A later setOnClickListener call would make it clickable again, so the two
        // branches must stay exclusive.
        if (SuperPlatform.getInstance().isHasPlatform()) {
            userCenterBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    doSDKEnterPlatform();
                }
            });
        } else {
            userCenterBtn.setText(userCenterBtn.getText().toString() + "(不可用状态)");
            userCenterBtn.setTextColor(Color.GRAY);
            userCenterBtn.setClickable(false);
        }

        switchAccountBtn = findViewById(R.id.switch_account_btn);
        // Follows the same pattern as the user center button, keyed on isHasSwitchAccount.
        if(SuperPlatform.getInstance().isHasSwitchAccount())
        {
            switchAccountBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doSDKSwitchAccount();
                }
            });
        }else
        {
            switchAccountBtn.setText(switchAccountBtn.getText().toString() + "(不可用状态)");
            switchAccountBtn.setTextColor(Color.GRAY);
            switchAccountBtn.setClickable(false);
        }

        priceEt = findViewById(R.id.price_et);
        payBtn = findViewById(R.id.pay_btn);
        payBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String priceStr = priceEt.getText().toString();
                // Empty text, amounts that are not a valid int and amounts of zero or less are
                // rejected with a toast. Only a positive price reaches doSDKPay.
                if (TextUtils.isEmpty(priceStr)) {
                    showToast("支付金额有误！");
                } else {
                    int price;
                    try {
                        // Text the parser rejects, such as "12.5", "abc" or a value beyond the int
                        // range, falls back to 0 and is then rejected by the check below.
                        price = Integer.parseInt(priceStr);
                    } catch (NumberFormatException e) {
                        price = 0;
                    }
                    if (price <= 0) {
                        showToast("支付金额有误！");
                    } else {
                        // For "6", the price is 6 and getPayInfo sets a product count of 60.
                        doSDKPay(price);
                    }
                }
            }
        });


        // The four collect buttons differ only in the type code they pass.
        collectRoleCreateBtn = findViewById(R.id.collect_role_create_btn);
        collectRoleCreateBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                doSDKCollectData(COLLECT_DATA_TYPE_CREATE_ROLE);
            }
        });

        collectRoleLoginBtn = findViewById(R.id.collect_role_login_btn);
        collectRoleLoginBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                doSDKCollectData(COLLECT_DATA_TYPE_LOGIN_ROLE);
            }
        });

        collectRoleLvUpBtn = findViewById(R.id.collect_role_lv_up_btn);
        collectRoleLvUpBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                doSDKCollectData(COLLECT_DATA_TYPE_LEVEL_UP);
            }
        });

        collectRoleExitBtn = findViewById(R.id.collect_role_exit_btn);
        collectRoleExitBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                doSDKCollectData(COLLECT_DATA_TYPE_EXIT_ROLE);
            }
        });

        bindBtn = findViewById(R.id.bind_btn);
        bindBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Binding and the validity check use identical fixed role values, so the check
                // reports on the role that this button binds.
                SuperRoleBindInfo bindInfo = new SuperRoleBindInfo("九王妃", "119", "1", "bind role");
                SuperPlatform.getInstance().bindRole(DemoMainActivity.this, bindInfo, new SuperRoleBindListener() {
                    @Override
                    public void roleHasBinded() {
                        showToast("角色已绑定");
                    }

                    @Override
                    public void bindSuccess() {
                        showToast("绑定成功");
                    }

                    @Override
                    public void bindCancel() {
                        showToast("绑定取消");
                    }
                });
            }
        });

        checkBindBtn = findViewById(R.id.check_bind_btn);
        checkBindBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SuperRoleBindInfo bindInfo = new SuperRoleBindInfo("九王妃", "119", "1", "bind role");
                SuperPlatform.getInstance().checkBindValid(DemoMainActivity.this, bindInfo, new SuperCheckBindValidListener() {
                    @Override
                    public void valid() {
                        showToast("角色绑定状态有效！");
                    }

                    @Override
                    public void invalid() {
                        showToast("角色绑定状态无效！");
                    }

                    @Override
                    public void cancle() {
                        showToast("取消校验角色绑定状态！");
                    }
                });
            }
        });

        exitBtn = findViewById(R.id.exit_btn);
        exitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExitDialog();
            }
        });

        bindRewardBtn = findViewById(R.id.bind_reward_btn);
        bindRewardBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both reward checks pass the same fixed strings. onCompleted ignores result and
                // detail and only tells the user that the server notification carries the real
                // outcome.
                SuperPlatform.getInstance().checkBindReward(DemoMainActivity.this, "12000", "1", new SuperRewardListener() {
                    @Override
                    public void onCompleted(String result, String detail) {
                        showToast("绑定完成: "+"具体结果请以服务端通知为准");
                    }

                    @Override
                    public void onFail(String msg) {
                        showToast("绑定失败: "+msg);
                    }
                });
            }
        });

        authRewardBtn = findViewById(R.id.auth_reward_btn);
        authRewardBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SuperPlatform.getInstance().checkAuthReward(DemoMainActivity.this, "12000", "1", new SuperRewardListener() {
                    @Override
                    public void onCompleted(String result, String detail) {
                        showToast("认证完成: "+"具体结果请以服务端通知为准");
                    }

                    @Override
                    public void onFail(String msg) {
                        showToast("认证失败: "+msg);
                    }
                });
            }
        });

        // The listeners are attached first. When the SDK disables rewards, both buttons are set to
        // GONE, which removes them from the layout rather than greying them out.
        if(!SuperPlatform.getInstance().enableReward(DemoMainActivity.this)) {
            bindRewardBtn.setVisibility(View.GONE);
            authRewardBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Exit goes through SDK logout, whose callback picks the path. onGameExit exits at once.
     * onGamePopExitDialog asks the game to show its own confirmation. In both paths
     * SuperPlatform.exit runs before exitGame, because exitGame ends the process.
     */
    public void showExitDialog() {
        SuperPlatform.getInstance().logout(DemoMainActivity.this, new SuperLogoutListener() {
            @Override
            public void onGameExit() {
                SuperPlatform.getInstance().exit(DemoMainActivity.this);
                exitGame();
            }
            @Override
            public void onGamePopExitDialog() {
                // The dialog is not cancelable, so only its two buttons close it. Cancel just
                // dismisses it and leaves the game running.
                AlertDialog dialog = new AlertDialog.Builder(DemoMainActivity.this).setTitle("游戏自带退出框")
                        .setCancelable(false).setMessage("您确定要退出游戏吗?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                SuperPlatform.getInstance().exit(DemoMainActivity.this);
                                exitGame();
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create();
                dialog.show();
            }
        });
    }

    // 监听Back键按下事件
    @Override
    public void onBackPressed() {
        // Back never finishes the activity directly; it reuses the same exit flow as the exit
        // button.
        showExitDialog();
    }

    // 直接退出应用
    private void exitGame() {
        // 下面退出分三步
        // 1.结束当前Activity
        this.finish();
        // 2.回到Home
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        // The Home launch is issued before System.exit(0) ends the process, and nothing after that
        // call runs.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

        // 3.退出应用程序
        System.exit(0);
    }

    /**
     * Hides all three state views on the UI thread, leaving no state visible.
     */
    private void hideAllViews() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loginBtn.setVisibility(View.GONE);
                progressBarLayout.setVisibility(View.GONE);
                mainContentLayout.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Login state: only the login button is visible. The change is posted through runOnUiThread
     * because SDK callbacks call this method from a thread this class does not control.
     */
    private void showLoginViews() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loginBtn.setVisibility(View.VISIBLE);
                progressBarLayout.setVisibility(View.GONE);
                mainContentLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shows the loading state first, then the content after 3000 ms. The Handler is created inside
     * the UI-thread runnable, so it binds to the main looper and its callback can touch views.
     * Returning false defers to the default handling, which does nothing for this bare Handler.
     * Each call schedules its own delayed switch, so two quick calls switch to content once per
     * delay.
     */
    private void showContentViews(final boolean isSwitchAccount) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loginBtn.setVisibility(View.GONE);
                progressBarLayout.setVisibility(View.VISIBLE);
                mainContentLayout.setVisibility(View.GONE);
                if(isSwitchAccount) {
                    dialogTv.setText("模拟重新加载数据角色中，请稍候...");
                }else {
                    dialogTv.setText("模拟加载数据角色中，请稍候...");
                }
                new Handler(new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        loginBtn.setVisibility(View.GONE);
                        progressBarLayout.setVisibility(View.GONE);
                        mainContentLayout.setVisibility(View.VISIBLE);
                        return false;
                    }
                }).sendEmptyMessageDelayed(0, 3000);
            }
        });
    }

    /**
     * Posts the toast to the UI thread, so any callback can report through it whatever thread it
     * arrives on. Every message uses LENGTH_LONG.
     */
    private void showToast(final String msg) {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                Toast.makeText(DemoMainActivity.this, msg, Toast.LENGTH_LONG).show();
            }
        });

    }

}
