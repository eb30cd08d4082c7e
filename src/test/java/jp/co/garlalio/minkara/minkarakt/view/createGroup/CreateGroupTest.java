package jp.co.garlalio.minkara.minkarakt.view.createGroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.dart.DartExecutor;
import jp.co.garlalio.minkara.minkara.PostContentTypeFragment;
import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.Start;
import jp.co.garlalio.minkara.minkarakt.model.enums.FlutterRoute;
import jp.co.garlalio.minkara.minkarakt.model.enums.MethodChannelType;
import jp.co.garlalio.minkara.minkarakt.view.keywordsearch.KeywordSearchTest;
import jp.co.garlalio.minkara.minkarakt.view.selectcar.SelectCarActivity;

/**
 * Creating a group (a Flutter route), from the side menu's list of post kinds: the engine runs
 * createGroup for a new group; its car choice opens the server's car makers; when the Dart side is
 * done, the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class CreateGroupTest {

    @Test
    public void aNewGroupChoosesItsCarAndCloses() throws Exception {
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
        assertTrue(Start.describe(screen), screen instanceof CreateGroupActivity);
        DartExecutor dart = ((FlutterActivity) screen).getFlutterEngine().getDartExecutor();
        assertEquals(FlutterRoute.CreateGroup.getLabel(), dart.getEntrypoint().dartEntrypointFunctionName);
        assertEquals("", KeywordSearchTest.call(dart, MethodChannelType.FetchGroupIdFromNative, null));

        KeywordSearchTest.call(dart, MethodChannelType.MoveToSelectCarMaker, null);
        Activity cars = device.follow();
        assertTrue(Start.describe(cars), cars instanceof SelectCarActivity);
        assertTrue(Start.describe(cars), Start.texts(cars).contains("アカツキ"));
        cars.finish();
        assertEquals(screen, device.follow());

        KeywordSearchTest.call(dart, MethodChannelType.PopBackToNativeWithResult, null);
        assertTrue(screen.isFinishing());
    }
}
