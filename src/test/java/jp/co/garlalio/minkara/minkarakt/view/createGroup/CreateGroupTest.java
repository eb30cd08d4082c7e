package jp.co.garlalio.minkara.minkarakt.view.createGroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import jp.co.garlalio.minkara.minkara.PostContentTypeFragment;
import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.Start;
import jp.co.garlalio.minkara.minkarakt.model.enums.FlutterRoute;
import jp.co.garlalio.minkara.minkarakt.model.enums.MethodChannelType;
import jp.co.garlalio.minkara.minkarakt.view.keywordsearch.KeywordSearchTest;
import jp.co.garlalio.minkara.minkarakt.view.selectcar.SelectCarActivity;

/**
 * Creating a group (a Flutter route), from the side menu's list of post kinds: the engine runs
 * createGroup for a new group; the maker and model its car choice picks from the server's lists go to
 * the Dart side; when the Dart side is done, the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class CreateGroupTest {

    @Test
    public void aNewGroupChoosesItsMakerAndModelAndCloses() throws Exception {
        Start device = new Start();
        device.launch("taro@mail.example:taro1234");
        device.top().findViewById(R.id.main_menu_layout_post).performClick();
        FragmentActivity kinds = (FragmentActivity) device.follow();
        ListView list = kinds.findViewById(R.id.contenttype_list_listview);
        for (int i = 0; i < list.getCount(); i++) {
            if (((PostContentTypeFragment.ContentTypeItem) list.getItemAtPosition(i)).getText().equals(kinds.getString(R.string.common_group))) {
                list.performItemClick(null, i, i);
                break;
            }
        }
        Activity screen = device.follow();
        DartExecutor dart = KeywordSearchTest.dart(screen, CreateGroupActivity.class, FlutterRoute.CreateGroup);
        assertEquals("", KeywordSearchTest.call(dart, MethodChannelType.FetchGroupIdFromNative, null));

        // the car of the group: a maker and its model from the server's lists, handed to the Dart side
        List<MethodCall> received = KeywordSearchTest.received(dart);
        KeywordSearchTest.call(dart, MethodChannelType.MoveToSelectCarMaker, null);
        Activity cars = device.follow();
        assertTrue(Start.describe(cars), cars instanceof SelectCarActivity);
        assertEquals(screen, KeywordSearchTest.choose(device, "アカツキ", "ストラーダ"));
        assertEquals(1, received.size());
        assertEquals("ReceiveSelectedCarModel", received.get(0).method);
        JSONArray picked = new JSONArray((String) received.get(0).arguments);
        assertEquals("1", picked.getJSONObject(0).getString("id"));
        assertEquals("アカツキ", picked.getJSONObject(0).getString("name"));
        assertEquals("102", picked.getJSONObject(1).getString("id"));
        assertEquals("ストラーダ", picked.getJSONObject(1).getString("name"));

        KeywordSearchTest.call(dart, MethodChannelType.PopBackToNativeWithResult, null);
        assertTrue(screen.isFinishing());
    }
}
