/*
 * Welcome screen that gathers the init parameters (app id, sign key, packet id) and a test or
 * formal mode, then passes them to DemoMainActivity and closes. One radio group either fills the
 * three fields with a preset and locks them, or unlocks them and prefills them from a text file on
 * external storage. A second group sets debugMode. Back is ignored, so the enter button is the
 * only way forward.
 */
package cn.mibetia.supersdk.demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import cn.mibetia.supersdk.demo.utils.FileUtils;
import cn.mibetia.supersdk.demo.utils.StringUtil;

import com.netease.jddsaef.ewan.R;

import java.io.File;
import java.util.List;

/**
 * @Description 欢迎界面，统一设置init接口参数
 */
public class WelcomeActivity extends Activity implements RadioGroup.OnCheckedChangeListener,
        View.OnClickListener {

    private EditText appIdEt;
    private EditText signKeyEt;
    private EditText packetIdEt;
    private RadioGroup initParamsRg;
    private RadioGroup environmentRg;
    private Button enterBtn;
    private Button logBtn;

    private static final String APP_ID_PORT = "YOUR_APP_ID_PORT";
    private static final String SIGN_KEY_PORT = "YOUR_SIGN_KEY_PORT";

    private static final String APP_ID_LAND = "YOUR_APP_ID_LAND";
    private static final String SIGN_KEY_LAND = "YOUR_SIGN_KEY_LAND";

    /**
     * The same packet id is used by both the land and the port presets.
     */
    private static final String PACKET_ID = "10000";
    private static final int DEBUG_MODE_TEST = 0;
    private static final int DEBUG_MODE_FORMAL = 1;

    /**
     * Starts at 0, which equals DEBUG_MODE_TEST, so test mode is sent unless formal_rb gets
     * checked.
     */
    private int debugMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        // initViews must run first: setEtEnable touches the EditText fields, which are null until
        // findViewById has assigned them.
        initViews();
        initEvents();
    }

    private void initViews() {
        appIdEt = findViewById(R.id.appid_et);
        signKeyEt = findViewById(R.id.signkey_et);
        packetIdEt = findViewById(R.id.packetid_et);
        initParamsRg = findViewById(R.id.appid_signkey_rgp);
        initParamsRg.setOnCheckedChangeListener(this);
        environmentRg = findViewById(R.id.environment_rgp);
        environmentRg.setOnCheckedChangeListener(this);
        enterBtn = findViewById(R.id.enter_btn);
        enterBtn.setOnClickListener(this);
        logBtn = findViewById(R.id.log_btn);
        logBtn.setOnClickListener(this);
    }

    private void initEvents() {
        // The screen opens with the fields locked, showing whatever text the layout gives them
        // until a radio button changes.
        setEtEnable(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Back does nothing because super is not called.
     */
    @Override
    public void onBackPressed() {
        // 禁掉返回键
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Both radio groups share this listener, and each button id belongs to one group, so one
        // switch serves both.
        switch (checkedId) {
            // Custom mode unlocks the fields and may prefill them from the file; see setEtEnable.
            case R.id.customize_rb:
                setEtEnable(true);
                break;
            // Locks first and then writes the preset, so the user cannot edit the shown values.
            case R.id.land_rb:
                setEtEnable(false);
                setParams(APP_ID_LAND, SIGN_KEY_LAND, PACKET_ID);
                break;
            case R.id.port_rb:
                setEtEnable(false);
                setParams(APP_ID_PORT, SIGN_KEY_PORT, PACKET_ID);
                break;
            case R.id.test_rb:
                debugMode = DEBUG_MODE_TEST;
                break;
            case R.id.formal_rb:
                debugMode = DEBUG_MODE_FORMAL;
                break;
            default:
                break;
        }
    }

    private void setParams(String appid, String signKey, String packetId) {
        appIdEt.setText(appid);
        signKeyEt.setText(signKey);
        packetIdEt.setText(packetId);
    }

    private void setEtEnable(boolean enable) {
        appIdEt.setEnabled(enable);
        signKeyEt.setEnabled(enable);
        packetIdEt.setEnabled(enable);

        // Locking stops here; only unlocking reads the file.
        if (!enable) {
            return;
        }

        File initParamsFile = new File(Environment.getExternalStorageDirectory()
                .getAbsolutePath()
                + "/supersdk/test/init.txt");
        // With no file, the fields keep their current text and stay editable.
        if (!initParamsFile.exists()) {
            return;
        }
        List<String> infos = FileUtils.readFileToList(initParamsFile.getAbsolutePath(), "UTF-8");

        if (infos == null || infos.isEmpty()) {
            return;
        }

        if (!StringUtil.isEmpty(infos.get(0))) {
            appIdEt.setText(infos.get(0));
        }

        // The size checks keep a file of one or two lines from causing an index error.
        if (infos.size() >= 2) {
            if (!StringUtil.isEmpty(infos.get(1))) {
                signKeyEt.setText(infos.get(1));
            }
        }

        if (infos.size() >= 3) {
            if (!StringUtil.isEmpty(infos.get(2))) {
                packetIdEt.setText(infos.get(2));
            }
        }

    }

    @Override
    public void onClick(View v) {
        // Values are trimmed only at send time, so stray spaces in the fields never reach the
        // demo.
        if (v.equals(enterBtn)) {
            // 进入示例程序
            DemoMainActivity.start(WelcomeActivity.this,
                    appIdEt.getText().toString().trim(),
                    signKeyEt.getText().toString().trim(),
                    packetIdEt.getText().toString().trim(), debugMode);
            // Finishing stops the welcome screen from staying on the back stack behind the demo.
            finish();
        } else if (v.equals(logBtn)) {

        }
    }
}
