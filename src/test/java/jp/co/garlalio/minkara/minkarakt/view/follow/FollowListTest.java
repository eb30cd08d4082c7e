/*
 * Changes follow relations through the app's list and garage screens, and checks each result both
 * on screen and in the stub server's follows rows. row finds a member's row among the list's
 * laid-out rows by its name text. followsRow tells an established follow apart from a pending
 * request by the row's request field. The first test unfollows one member from the following list
 * and another from their garage, then checks the follower list. The second test switches between
 * signed-in members with login and restart, so that a request made by one member is answered by
 * another. Every tap that sends a request is followed by settle before the server rows or screen
 * texts are checked.
 */
package jp.co.garlalio.minkara.minkarakt.view.follow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Map;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.Start;
import jp.co.garlalio.minkara.minkarakt.view.follow.Followlist.FollowListActivity;
import jp.co.garlalio.minkara.minkarakt.view.follow.followerlist.FollowerListActivity;
import jp.co.garlalio.minkara.minkarakt.view.follow.requestlist.RequestListActivity;
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageActivity;
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageTopItem;
import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** A member's following and follower lists from their links, unfollowing from the list and from a garage, asking to follow, and answering follow requests. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FollowListTest {

    /**
     * Member 1001's own following list is checked for order and for content, then two members are
     * unfollowed in two different ways.
     */
    @Test
    public void theFollowingListIsShownNewestFirstAndAMemberIsUnfollowedFromIt() throws Exception {
        Start device = new Start();
        device.launch("taro@mail.example:taro1234");

        Activity following = device.open("https://minkara.garlalio.co.jp/userid/1001/follow/");
        assertEquals(FollowListActivity.class, following.getClass());
        List<String> texts = Start.texts(following);
        // Each indexOf comparison also fails if a name is missing, because a missing name gives
        // -1.
        assertTrue(texts.toString(), texts.indexOf("ゆうじ") >= 0 && texts.indexOf("ゆうじ") < texts.indexOf("みどり")
                && texts.indexOf("みどり") < texts.indexOf("はなこ"));
        assertFalse(texts.toString(), texts.contains("さくら"));

        // the follow button of a member followed asks first, then the member is unfollowed on the server
        row(following, "ゆうじ").findViewById(R.id.btn_follow).performClick();
        // The first settle lets the confirmation dialog appear; the settle after the positive
        // button lets the unfollow request reach the server.
        Start.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Start.settle();
        // Only the member whose button was tapped is unfollowed; another follow from 1001 must
        // still be there.
        assertFalse(followsRow("1001", "2102"));
        assertTrue(followsRow("1001", "2101"));

        // unfollowed on a member's garage: back on the list, the member is gone from it
        assertTrue(Start.tap(following, "みどり"));
        GarageActivity garage = (GarageActivity) device.follow();
        // The view model's follow subject is sent a pair holding 0 and the garage's first
        // GarageTopItem, in place of a tap on the garage's button.
        garage.getViewModel().getFollowPublishSubject().onNext(new Pair<>(0, garage.getViewModel().getGarageItems().stream()
                .filter(GarageTopItem.class::isInstance).findFirst().get()));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Unlike the list's platform AlertDialog, the garage's confirmation is cast to the
        // androidx AlertDialog, and settle lets the unfollow finish before the garage is closed.
        Start.settle();
        garage.finish();
        device.follow();
        // The following list is read again without being reopened, so returning from the garage
        // must refresh it.
        assertFalse(Start.texts(following).toString(), Start.texts(following).contains("みどり"));

        Activity followers = device.open("https://minkara.garlalio.co.jp/userid/1001/follower/");
        assertEquals(FollowerListActivity.class, followers.getClass());
        texts = Start.texts(followers);
        // This member is no longer followed, so the name must not appear in the follower list
        // either.
        assertTrue(texts.toString(), texts.contains("ケン") && texts.contains("はなこ"));
        assertFalse(texts.toString(), texts.contains("みどり"));
    }

    /**
     * The follow request sent here, and the requests already waiting for member 1001, are each
     * approved or turned down, and the server rows and the follower list are checked afterwards.
     */
    @Test
    public void aFollowRequestIsApprovedAndAnotherTurnedDown() throws Exception {
        Start device = new Start();
        // ken follows hanako, whose settings approve followers first: a request, which she approves
        device.launch("ken@mail.example:ken1234");
        // The signed-in member (1003, as the next check shows) opens member 1001's follower list
        // and taps the follow button on member 1002's row.
        Activity taros = device.open("https://minkara.garlalio.co.jp/userid/1001/follower/");
        row(taros, "はなこ").findViewById(R.id.btn_follow).performClick();
        Start.settle();
        // The row from 1003 to 1002 holds request "1", so it is still a request; followsRow would
        // not count it as a follow.
        assertTrue(StubServer.rows("follows").stream().anyMatch(f -> "1003".equals(String.valueOf(f.get("userid")))
                && "1002".equals(String.valueOf(f.get("followid"))) && "1".equals(f.get("request"))));
        device.login("hanako@mail.example:hanako1234");
        // login changes the member and restart relaunches the app with that member, so the next
        // screens run as the member who received the request.
        device.restart();
        Activity hanakos = device.open("https://minkara.garlalio.co.jp/userid/1002/my/follow.aspx");
        row(hanakos, "ケン").findViewById(R.id.btn_approval).performClick();
        Start.settle();
        // Once approved, the row counts as a plain follow.
        assertTrue(followsRow("1003", "1002"));

        device.login("taro@mail.example:taro1234");
        device.restart();

        Activity requests = device.open("https://minkara.garlalio.co.jp/userid/1001/my/follow.aspx");
        assertEquals(RequestListActivity.class, requests.getClass());
        List<String> texts = Start.texts(requests);
        // Only pending requests are listed, so a member who is not waiting for an answer must not
        // appear.
        assertTrue(texts.toString(), texts.contains("さくら") && texts.contains("ゆうじ"));
        assertFalse(texts.toString(), texts.contains("はなこ"));

        // each request shows its approve and turn-down buttons, big enough to tap
        for (int id : new int[]{R.id.btn_approval, R.id.btn_delete}) {
            // row searches the list again on each pass, so the view checked is the one currently
            // laid out.
            android.view.View button = row(requests, "さくら").findViewById(id);
            // Each button must be visible and must have been laid out with a non-zero width and
            // height.
            assertTrue(button.isShown() && button.getWidth() > 0 && button.getHeight() > 0);
        }
        row(requests, "さくら").findViewById(R.id.btn_approval).performClick();
        Start.settle();
        // Turning a request down asks for confirmation, and the positive button confirms it.
        row(requests, "ゆうじ").findViewById(R.id.btn_delete).performClick();
        Start.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Start.settle();
        // The approved request becomes a follow into 1001, and the turned-down request leaves no
        // follow at all.
        assertTrue(followsRow("2103", "1001"));
        assertFalse(followsRow("2102", "1001"));

        // the approved member now stands among the followers
        texts = Start.texts(device.open("https://minkara.garlalio.co.jp/userid/1001/follower/"));
        // The approved member must appear in the follower list and the turned-down member must
        // not.
        assertTrue(texts.toString(), texts.contains("さくら"));
        assertFalse(texts.toString(), texts.contains("ゆうじ"));
    }

    /** Whether the server holds a follow (not a request) from one member to another. */
    private static boolean followsRow(String from, String to) {
        // String.valueOf is used on both ids, so they match whether the server stores them as
        // numbers or as strings.
        for (Map<String, Object> f : StubServer.rows("follows")) {
            // A missing or empty request field counts as an established follow; a row with any
            // other value there is a pending request.
            if (String.valueOf(f.get("userid")).equals(from) && String.valueOf(f.get("followid")).equals(to)
                    && (f.get("request") == null || "".equals(f.get("request")))) return true;
        }
        return false;
    }

    /**
     * Only the RecyclerView's attached children are searched, so a row that is not laid out cannot
     * be found, and the first exact name match is returned.
     */
    private static View row(Activity list, String name) {
        RecyclerView rows = list.findViewById(R.id.list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView n = rows.getChildAt(i).findViewById(R.id.user_name);
            if (n != null && name.equals(n.getText().toString())) return rows.getChildAt(i);
        }
        // The test fails here if no laid-out row has that name.
        throw new AssertionError(name + " not in the list");
    }
}
