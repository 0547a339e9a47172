/*
 * Drives WelcomeActivity's radio buttons and enter button under Robolectric and reads the extras
 * of the Intent it starts for DemoMainActivity. The first test covers a preset channel in formal
 * mode. The second covers customized values read from an init file in external storage and trimmed
 * when enter is pressed.
 */
package cn.mibetia.supersdk.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;

import com.netease.jddsaef.ewan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    /**
     * Choosing land and then formal must lock the appId field and send the land preset values,
     * packet id 10000 and debug mode 1. The welcome screen must finish afterwards.
     */
    @Test
    public void landPresetInFormalEntersDemoScreen() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        activity.findViewById(R.id.land_rb).performClick();
        activity.findViewById(R.id.formal_rb).performClick();
        assertFalse(activity.findViewById(R.id.appid_et).isEnabled());
        activity.findViewById(R.id.enter_btn).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DemoMainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("YOUR_APP_ID_LAND", started.getStringExtra(DemoMainActivity.KEY_APP_ID));
        assertEquals("YOUR_SIGN_KEY_LAND", started.getStringExtra(DemoMainActivity.KEY_SIGN_KEY));
        assertEquals("10000", started.getStringExtra(DemoMainActivity.KEY_PACKET_ID));
        assertEquals(1, started.getIntExtra(DemoMainActivity.KEY_DEBUG_MODE, -1));
        assertTrue(activity.isFinishing());
    }

    /**
     * The file's lines are " fileApp ", an empty line, and " 20001 ". Choosing customize must
     * unlock the fields and copy the first line into appId unchanged, while the key typed
     * beforehand stays as typed. Back must not close the screen. Enter must send every value
     * trimmed, with 20001 as packet id and debug mode 0.
     */
    @Test
    public void customizeFillsFromInitFileAndEnterTrims() throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "supersdk/test/init.txt");
        // The supersdk/test folder does not exist in a fresh Robolectric storage directory, so it
        // is created before the write.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(" fileApp \n\n 20001 \n".getBytes("UTF-8"));
        }
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        EditText signKeyEt = activity.findViewById(R.id.signkey_et);
        signKeyEt.setText(" typedKey ");
        activity.findViewById(R.id.customize_rb).performClick();

        assertTrue(signKeyEt.isEnabled());
        assertEquals(" fileApp ", ((EditText) activity.findViewById(R.id.appid_et)).getText().toString());
        assertEquals(" typedKey ", signKeyEt.getText().toString());
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.enter_btn).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("fileApp", started.getStringExtra(DemoMainActivity.KEY_APP_ID));
        assertEquals("typedKey", started.getStringExtra(DemoMainActivity.KEY_SIGN_KEY));
        assertEquals("20001", started.getStringExtra(DemoMainActivity.KEY_PACKET_ID));
        assertEquals(0, started.getIntExtra(DemoMainActivity.KEY_DEBUG_MODE, -1));
    }
}
