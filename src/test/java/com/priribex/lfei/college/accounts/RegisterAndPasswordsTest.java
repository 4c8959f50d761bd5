/*
 * Drives RegisterActivity through each way it is reached: sign-up from the login screen, forgotten
 * password, password and pay-password change from settings, and wifi password reset. Each test
 * types into the phone, code and password fields, asks the server for an SMS code and confirms. It
 * then checks the toast, the next screen started, the server's member rows and the shared
 * preferences. confirmWithCode holds that common path, session seeds the signed-in member before a
 * settings screen is opened, and toast waits for an exact message instead of checking once.
 */
package com.priribex.lfei.college.accounts;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.priribex.lfei.college.AppTestSupport;
import com.priribex.lfei.college.R;
import com.priribex.lfei.college.mvp.ui.activity.home.MainActivity;
import com.priribex.lfei.college.mvp.ui.activity.login.LoginActivity;
import com.priribex.lfei.college.mvp.ui.activity.login.RegisterActivity;
import com.priribex.lfei.college.mvp.ui.activity.login.UserInfoImproveActivity;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.setting.SettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RegisterAndPasswordsTest extends AppTestSupport {

    @Test
    public void registerWithAnSmsCodeLandsInProfileCompletion() {
        LoginActivity login = open(LoginActivity.class);
        click(login.findViewById(R.id.tv_al_register));
        // 13900000009 has no member row yet, so confirming must sign the phone up and start the
        // profile-completion screen next.
        confirmWithCode(nextScreen(RegisterActivity.class), "13900000009", "abc123");
        nextScreen(UserInfoImproveActivity.class);
        // The member id in the new server row must match the one kept under member_id, so the
        // reply's session was saved locally.
        assertEquals(server.member("13900000009").get("memb_memberid").getAsString(), DataHelper.getStringSF(app(), "member_id"));
    }

    @Test
    public void registerNamesEmptyFieldsAWrongCodeAndATakenPhone() {
        // Each confirm click below is made after filling one more field. So the expected messages
        // fix the order the screen checks in: phone, code present, password present, password
        // length, then code value.
        RegisterActivity register = open(RegisterActivity.class);
        View ok = register.findViewById(android.R.id.button1);
        click(ok);
        toast(register.getString(R.string.empty_phone));
        type(register, R.id.et_al_userName, "13900000009");
        click(ok);
        toast(register.getString(R.string.empty_code));
        click(register.findViewById(R.id.tv_ar_code));
        toast("验证码已发送成功！");
        String code = server.lastCode("13900000009");
        // Adds one, modulo 10, to the sixth digit so the code surely differs but keeps its length.
        // For example "123459" becomes "123450". It needs a code of at least six characters with a
        // digit at index 5.
        type(register, R.id.et_al_usercode, code.substring(0, 5) + (char) ('0' + (code.charAt(5) - '0' + 1) % 10));
        click(ok);
        toast(register.getString(R.string.empty_password));
        // Five characters, one short of the length rule the next toast reports.
        type(register, R.id.et_al_password, "abc12");
        click(ok);
        toast("密码长度要大于等于6位");
        type(register, R.id.et_al_password, "abc123");
        click(ok);
        toast("验证码错误");
        // A rejected code must leave no member row behind for the phone.
        assertNull(server.member("13900000009"));

        // 13800000001 is the phone the later tests log in with, so the server already holds it and
        // the same confirm now fails on the taken number.
        type(register, R.id.et_al_userName, "13800000001");
        click(ok);
        toast("该手机号已注册");
    }

    @Test
    public void forgottenPasswordIsResetAndOnlyTheNewOneLogsIn() {
        LoginActivity login = open(LoginActivity.class);
        click(login.findViewById(R.id.tv_al_forgetpwd));
        // The forgotten-password entry reuses RegisterActivity, and after a successful reset that
        // screen finishes itself.
        RegisterActivity forget = nextScreen(RegisterActivity.class);
        confirmWithCode(forget, "13800000001", "654321");
        toast("您的密码已修改");
        assertTrue(forget.isFinishing());

        // The old password must now be refused, and only the new one reaches MainActivity.
        logIn("123456");
        toast("手机号或密码错误");
        logIn("654321");
        nextScreen(MainActivity.class);
    }

    @Test
    public void changingThePasswordFromSettingsAsksTheResetCode() {
        // Signs in as M10002 with no pay password set, before the settings screen reads the
        // preferences.
        session("seed-token-2", "M10002", 0);
        SettingActivity setting = open(SettingActivity.class);
        click(setting.findViewById(R.id.tv_as_updatePwd));
        confirmWithCode(nextScreen(RegisterActivity.class), "13800000002", "222333");
        toast("您的密码已修改");
        // The server keeps the MD5 of the new password under _pwd, so it is compared through the
        // same ArmsUtils.encodeToMD5.
        assertEquals(ArmsUtils.encodeToMD5("222333"), server.member("13800000002").get("_pwd").getAsString());
        // Changing the login password must not touch the pay-password flag.
        assertEquals(0, DataHelper.getIntergerSF(app(), "is_set_pay_pwd"));
    }

    @Test
    public void settingThePayPasswordTurnsTheSettingsEntryIntoForget() {
        session("seed-token-2", "M10002", 0);
        SettingActivity setting = open(SettingActivity.class);
        click(setting.findViewById(R.id.tv_as_payPaswword));
        confirmWithCode(nextScreen(RegisterActivity.class), "13800000002", "135790");
        toast("您的支付密码已修改");
        // The pay password is stored as MD5 under _paypwd, separate from _pwd.
        assertEquals(ArmsUtils.encodeToMD5("135790"), server.member("13800000002").get("_paypwd").getAsString());
        // A fresh SettingActivity reads the updated state: the set-pay entry hides and the
        // forget-pay entry shows.
        SettingActivity again = open(SettingActivity.class);
        assertEquals(View.GONE, again.findViewById(R.id.tv_as_payPaswword).getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(R.id.tv_as_forgetPayPwd).getVisibility());
    }

    @Test
    public void wifiPasswordIsResetForTheAccountOfTheOperatorPicked() {
        // M10001 is signed in with the pay flag set to 1.
        session("seed-token-1", "M10001", 1);
        SettingActivity setting = open(SettingActivity.class);
        click(setting.findViewById(R.id.tv_as_forgetNetPwd));
        RegisterActivity wifi = nextScreen(RegisterActivity.class);
        // Lets 400 ms pass before waiting, so the operator view has time to load and show.
        pass(Duration.ofMillis(400));
        TextView operator = wifi.findViewById(R.id.tv_awl_operator);
        waitFor(() -> operator.getVisibility() == View.VISIBLE);
        // Row 1 of the operator list; the label then shows the operator that row names.
        pickOperator(operator, 1);
        assertEquals("中国联通", operator.getText().toString());
        confirmWithCode(wifi, "13800000001", "wifi456");
        // The server has no wifi account for this phone under the operator of row 1, so confirming
        // is refused.
        toast("该运营商下没有此上网账号");
        // Switching to row 0 keeps the typed phone, code and password, so one confirm click is
        // enough.
        pickOperator(operator, 0);
        click(wifi.findViewById(android.R.id.button1));
        toast("您的wifi密码已修改");
        // The wifi password is stored as typed, not as MD5 like the login and pay passwords.
        assertEquals("wifi456", server.rows("wifiAccounts").get(0).get("npno_netpwd").getAsString());
    }

    /** Opens the operator list and taps the given row. */
    private void pickOperator(TextView operator, int row) {
        click(operator);
        // The operator list lives in the latest popup window, not in the activity's own view tree.
        RecyclerView list = shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.recyclerViewAccount);
        // The popup list is not laid out on its own, so it is measured and laid out at 480×800 by
        // hand. Without this the RecyclerView has no child views and getChildAt(row) returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        click(list.getChildAt(row));
    }

    /** Types the phone, asks for the code, types the code the stand-in sent and the password, and confirms. */
    private void confirmWithCode(RegisterActivity screen, String phone, String password) {
        type(screen, R.id.et_al_userName, phone);
        click(screen.findViewById(R.id.tv_ar_code));
        // The code is sent asynchronously; waiting until the server records one keeps a null from
        // being typed.
        waitFor(() -> server.lastCode(phone) != null);
        type(screen, R.id.et_al_usercode, server.lastCode(phone));
        type(screen, R.id.et_al_password, password);
        click(screen.findViewById(android.R.id.button1));
    }

    private void logIn(String password) {
        // Always logs in with 13800000001, the account reset in the forgotten-password test.
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.et_al_userName, "13800000001");
        type(login, R.id.et_al_password, password);
        click(login.findViewById(android.R.id.button1));
    }

    /**
     * Writes the token, member id and pay flag the screens read for the signed-in member. It must
     * run before the screen is opened.
     */
    private void session(String token, String memberId, int paySet) {
        DataHelper.setStringSF(app(), "user_token", token);
        DataHelper.setStringSF(app(), "member_id", memberId);
        DataHelper.setIntergerSF(app(), "is_set_pay_pwd", paySet);
    }

    /**
     * Sets the text directly, without key events.
     */
    private static void type(android.app.Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Only the latest toast is compared, so two expected toasts with the same text in a row would
     * both match the first one.
     */
    private void toast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
