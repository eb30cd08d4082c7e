package jp.co.garlalio.minkara.minkara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

import jp.co.garlalio.minkara.minkarakt.Start;
import jp.co.garlalio.minkara.minkarakt.view.photoalbum.AlbumPhotoDetailFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** An album's photos from its link: the album head and its photos as a list and a grid, then one photo with its details and map. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class AlbumPhotoListTest {

    @Test
    public void anAlbumsPhotosAreListedAndOneIsShownWithItsDetails() throws Exception {
        Start device = new Start();
        device.launch("taro@mail.example:taro1234");
        Activity album = device.open("https://minkara.garlalio.co.jp/userid/1003/album/8/photolist.aspx");
        List<String> texts = Start.texts(album);
        assertTrue(texts.toString(), texts.contains("納車の日") && texts.contains("写真：3枚") && texts.contains("納車式で") && texts.contains("初ドライブ"));

        album.findViewById(R.id.contents_category_search_grid_btn).performClick();
        Start.settle();
        ListView list = album.findViewById(R.id.album_photo_list_itemlist);
        // the grid: two photos a row, after the head
        assertEquals(1 + 2, list.getAdapter().getCount());
        album.findViewById(R.id.contents_category_search_list_btn).performClick();
        Start.settle();

        // the second photo, with its camera data
        list.getAdapter().getView(2, null, list).performClick();
        FragmentActivity photo = (FragmentActivity) device.follow();
        Fragment shown = photo.getSupportFragmentManager().getFragments().get(0);
        assertTrue(shown.getClass().getName(), shown instanceof AlbumPhotoDetailFragment);
        texts = Start.texts(photo);
        assertTrue(texts.toString(), texts.contains(photo.getString(R.string.title_AlbumPhotoDetailFragment, "2", "3")) && texts.contains("初ドライブ")
                && texts.contains("EX-1"));
    }
}
