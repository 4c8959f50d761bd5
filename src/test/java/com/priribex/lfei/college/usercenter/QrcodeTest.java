/*
 * Signs in through the real login screen so that the login itself stores the QR code address. It
 * then saves the code image with a long press and checks both the decoded image and the stored
 * address.
 */
package com.priribex.lfei.college.usercenter;

import android.widget.EditText;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.mvp.ui.activity.home.MainActivity;
import com.priribex.lfei.college.mvp.ui.activity.login.LoginActivity;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.QrcodeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;

public class QrcodeTest extends SignedInTest {

    @Test
    public void myQrcodeComesFromTheAddressStoredAtLoginAndALongPressSavesIt() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_al_userName)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_al_password)).setText("123456");
        // Logging in through the screen rather than with signInAs is what writes qrcode_url into
        // the config preferences checked at the end.
        click(login.findViewById(android.R.id.button1));
        nextScreen(MainActivity.class);

        QrcodeActivity screen = open(QrcodeActivity.class);
        screen.findViewById(R.id.iv_aq_img).performLongClick();
        click(popup(R.id.btn_psi_saveImg));
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("图片已保存到"));
        // The toast reads 图片已保存到 followed by the path; substring(6) drops those six characters and
        // leaves the file path.
        File saved = new File(ShadowToast.getTextOfLatestToast().toString().substring(6));
        BufferedImage img = ImageIO.read(saved);
        assertEquals("memberid=M10001", decode(img.getRGB(0, 0, img.getWidth(), img.getHeight(), null, 0, img.getWidth()), img.getWidth(), img.getHeight()));
        assertEquals(server.member("13800000001").get("memb_qrcode").getAsString(), app().getSharedPreferences("config", 0).getString("qrcode_url", ""));
    }
}
