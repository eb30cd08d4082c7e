package jp.co.garlalio.minkara.minkarakt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageActivity;
import jp.co.garlalio.minkara.minkarakt.view.qr.qrcode.QrCodeActivity;
import jp.co.garlalio.minkara.minkarakt.view.qr.qrscan.QrScanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * My QR code from the side menu: the code on screen leads to my profile; from there the scanner
 * reads a code in a picture (the camera is a host: the picture comes from the gallery) and opens
 * the profile of the member it names.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class QrCodeTest {

    @Test
    public void myCodeNamesMyProfileAndAScannedPictureOpensTheProfileItNames() throws Exception {
        Start device = new Start();
        shadowOf(device.app).grantPermissions(Manifest.permission.CAMERA);
        Activity top = device.launch("taro@mail.example:taro1234");
        Activity mine = SideMenuTest.item(device, top, R.id.main_menu_layout_qr_code);
        assertEquals(QrCodeActivity.class, mine.getClass());
        assertTrue(Start.texts(mine).toString(), Start.texts(mine).contains("たろう"));
        ImageView code = ((QrCodeActivity) mine).getBinding().myQrCodeAndIcon;
        // the member's icon is laid on the code's centre once the image loader has it
        for (int i = 0; i < 100 && !(code.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) code.getDrawable()).getBitmap().getWidth() == 288); i++) {
            Thread.sleep(50);
            Start.settle();
        }
        assertEquals("https://minkara.garlalio.co.jp/userid/1001/profile/", read(((BitmapDrawable) code.getDrawable()).getBitmap()));

        // the scanner, from the QR screen; a picture of hanako's code, chosen in the gallery
        assertTrue(Start.tap(mine, "QRコードを読み取る"));
        Activity scan = device.follow();
        assertEquals(QrScanActivity.class, scan.getClass());
        File picture = new File(device.app.getFilesDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            picture("https://minkara.garlalio.co.jp/userid/1002/profile/").compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(Start.tap(scan, "写真から選ぶ"));
        Intent pick = shadowOf(scan).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // the gallery lies over the scanner, then hands the picture back as the scanner comes back
        ActivityController<? extends Activity> scanner = device.stack.get(device.stack.size() - 1);
        scanner.pause().stop();
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        scanner.restart().resume();
        Activity garage = device.follow();
        assertEquals(GarageActivity.class, garage.getClass());
        assertTrue(Start.texts(garage).toString(), Start.texts(garage).contains("はなこ"));
    }

    /** A QR code of the text, black on a white margin, as a photo of one would show it. */
    private static Bitmap picture(String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400);
        Bitmap b = Bitmap.createBitmap(m.getWidth(), m.getHeight(), Bitmap.Config.ARGB_8888);
        for (int y = 0; y < m.getHeight(); y++) for (int x = 0; x < m.getWidth(); x++) b.setPixel(x, y, m.get(x, y) ? 0xff000000 : 0xffffffff);
        return b;
    }

    private static String read(Bitmap b) throws Exception {
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), px))),
                Map.of(DecodeHintType.TRY_HARDER, true)).getText();
    }
}
