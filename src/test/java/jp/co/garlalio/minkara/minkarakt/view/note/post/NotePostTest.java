package jp.co.garlalio.minkara.minkarakt.view.note.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import io.flutter.embedding.engine.dart.DartExecutor;
import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.db.DBHelper;
import jp.co.garlalio.minkara.minkara.db.NoteDao;
import jp.co.garlalio.minkara.minkarakt.Start;
import jp.co.garlalio.minkara.minkarakt.model.enums.FlutterRoute;
import jp.co.garlalio.minkara.minkarakt.model.enums.MethodChannelType;
import jp.co.garlalio.minkara.minkarakt.view.keywordsearch.KeywordSearchTest;

/**
 * Writing a maintenance note (a Flutter route), from the post button: the engine runs createNote; its
 * Dart side gets the member, a category of the local master, the OGP data of a linked page, the tags
 * chosen on the tag screen, and saves a draft on the device, which it deletes again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class NotePostTest {

    @Test
    public void theNoteScreenAnswersItsDartSide() throws Exception {
        Start device = new Start();
        device.launch("taro@mail.example:taro1234");
        device.top().findViewById(R.id.bottom_navi_post).performClick();
        Activity menu = device.follow();
        menu.findViewById(R.id.btn_post_note).performClick();
        Activity screen = device.follow();
        DartExecutor dart = KeywordSearchTest.dart(screen, NotePostActivity.class, FlutterRoute.CreateNote);

        assertEquals("1001", KeywordSearchTest.authUser(dart));
        JSONObject category = new JSONObject((String) KeywordSearchTest.call(dart, MethodChannelType.GetNoteCategory, 3));
        assertEquals("メンテナンス", category.getString("lName"));
        assertEquals("タイヤ・ホイール", category.getString("mName"));
        assertEquals("タイヤ交換", category.getString("sName"));
        // the page of a parts review of this site, linked from a step
        JSONObject ogp = new JSONObject((String) KeywordSearchTest.call(dart, MethodChannelType.GetOgpData,
                "https://minkara.garlalio.co.jp/userid/1003/car/5004/4/parts.aspx"));
        assertEquals(200, ogp.getInt("status"));
        assertTrue(ogp.toString(), ogp.getString("pageTitle").length() > 0);
        // a new note, not the edit of one
        assertEquals("null", KeywordSearchTest.call(dart, MethodChannelType.EditNote, null));

        // tags: the note's two shown on the tag screen, one taken back there; the other goes back to the Dart side
        AtomicReference<Object> tags = KeywordSearchTest.send(dart, MethodChannelType.SelectHashTag, "洗車 冬支度");
        Activity tagScreen = device.follow();
        assertTrue(Start.tap(tagScreen, "×"));
        assertTrue(Start.tap(tagScreen, tagScreen.getString(R.string.post_label_done)));
        assertEquals(screen, device.follow());
        assertEquals("冬支度", tags.get());

        // a draft: saved on the device with a new id, read back, then deleted
        HashMap<String, Object> draft = new HashMap<>();
        draft.put("userId", "1001");
        draft.put("userCarId", "5001");
        draft.put("categoryId", "3");
        draft.put("categoryName", "タイヤ交換");
        draft.put("title", "冬タイヤへ交換");
        draft.put("commentArray", new ArrayList<>(Arrays.asList("ジャッキアップ", "ナットを締める")));
        draft.put("imagePathArray", new ArrayList<>(Collections.nCopies(NotePostActivity.IMAGE_NUM, "")));
        draft.put("imageUrlArray", new ArrayList<>(Collections.nCopies(NotePostActivity.IMAGE_NUM, "")));
        draft.put("imageUpdateFlagList", new ArrayList<>(Collections.nCopies(NotePostActivity.IMAGE_NUM, 0)));
        Object id = KeywordSearchTest.call(dart, MethodChannelType.SaveNoteDraft, draft);
        assertTrue(String.valueOf(id), id instanceof Integer);
        assertEquals("冬タイヤへ交換", NoteDao.getNote(screen, (Integer) id).getTitle());
        assertEquals("ナットを締める", NoteDao.getNote(screen, (Integer) id).getCommentArray()[1]);
        KeywordSearchTest.call(dart, MethodChannelType.DeleteDraft, id);
        try (android.database.Cursor left = new DBHelper(screen).getReadableDatabase()
                .rawQuery("SELECT COUNT(*) FROM T_DRAFT_NOTE WHERE DRAFT_ID = ?", new String[]{String.valueOf(id)})) {
            left.moveToFirst();
            assertEquals(0, left.getInt(0));
        }
    }
}
