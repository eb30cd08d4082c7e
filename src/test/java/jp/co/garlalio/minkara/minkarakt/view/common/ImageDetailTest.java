package jp.co.garlalio.minkara.minkarakt.view.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An image link opens the image full screen, loaded from the server that hands it out. */
@RunWith(RobolectricTestRunner.class)
public class ImageDetailTest {

    @Test
    public void anImageLinkShowsTheImageFullScreen() throws Exception {
        Start device = new Start();
        device.launch("taro@mail.example:taro1234");
        FragmentActivity screen = (FragmentActivity) device.open(
                "https://minkara.garlalio.co.jp/image.aspx?src=https%3A%2F%2Fcdn.images.example%2Fcarlife%2Fimages%2Fphoto%2F7.jpg");
        Fragment shown = screen.getSupportFragmentManager().getFragments().get(0);
        assertTrue(shown.getClass().getName(), shown instanceof ImageDetailFragment);
        assertEquals("https://cdn.images.example/carlife/images/photo/7.jpg", shown.getArguments().getString("KEY_IMAGE_URL"));
        // Picasso loads it on its own threads and hands it to the main thread
        ImageView image = screen.findViewById(R.id.image_detail);
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(image.getDrawable());
        // drawn over the whole screen, not at its natural size in a corner
        assertEquals(screen.findViewById(android.R.id.content).getWidth(), image.getWidth());
    }
}
