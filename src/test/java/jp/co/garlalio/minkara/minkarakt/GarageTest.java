/*
 * Drives member garages through the UI and checks what the stub server stores. The first test
 * opens the member's garage from the menu and pins and unpins a note through the picker screen. It
 * then likes another member's car, and follows, blocks and unblocks a third member. The second
 * test reaches a car page from a name in the stream, votes, then attaches and detaches a part.
 * Rows are found by their index in the view model's item list, used as the RecyclerView position,
 * and are scrolled in and laid out before their binding or texts are read.
 */
package jp.co.garlalio.minkara.minkarakt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.bean.PartsCategoryBean;
import jp.co.garlalio.minkara.minkara.databinding.GarageAttachedPartsAttachedItemBinding;
import jp.co.garlalio.minkara.minkara.databinding.GarageAttachedPartsTitleItemBinding;
import jp.co.garlalio.minkara.minkara.databinding.GarageGpItemBinding;
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageAttachedPartsAttachedItem;
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageAttachedPartsTitleItem;
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageGpItem;
import stubserver.StubServer;
import jp.co.garlalio.minkara.minkara.databinding.GarageCarImageItemBinding;
import jp.co.garlalio.minkara.minkara.databinding.GaragePinnedAddPinItemRecyclerViewItemBinding;
import jp.co.garlalio.minkara.minkara.databinding.GaragePinnedItemBinding;
import jp.co.garlalio.minkara.minkara.databinding.GaragePinnedItemRecyclerViewItemBinding;
import jp.co.garlalio.minkara.minkara.databinding.GarageTopBlockingItemBinding;
import jp.co.garlalio.minkara.minkara.databinding.GarageTopItemBinding;
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.PostListResponse;
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageActivity;
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageCarImageItem;
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageListItem;
import jp.co.garlalio.minkara.minkarakt.view.garage.GaragePinnedItem;
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageTopBlockingItem;
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageTopItem;
import jp.co.garlalio.minkara.minkarakt.view.relatedarticles.PostOrClipListItem;
import jp.co.garlalio.minkara.minkarakt.view.relatedarticles.RelatedArticlesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** A member's garage: opened from the menu's my page and from links, with like, pin, follow and block stored by the server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class GarageTest {
    private static final String SITE = "https://minkara.garlalio.co.jp/";

    @Test
    public void myPageAndProfileLinksShowTheServersGarageAndStoreLikePinFollowAndBlock() throws Exception {
        Start device = new Start();
        Activity top = device.launch("taro@mail.example:taro1234");

        // the menu's my page: the member's first car, its posts, attached parts, tags and introduction
        top.findViewById(R.id.top_btn_menu).performClick();
        // The mini garage entry of the opened menu leads to the member's own garage, which
        // follow() returns as the new screen.
        top.findViewById(R.id.main_menu_mini_garage_login).performClick();
        GarageActivity mine = (GarageActivity) device.follow();
        // texts() scrolls through every row, so these checks also find rows below the first
        // screen.
        List<String> texts = texts(mine);
        assertTrue(texts.toString(), texts.contains("たろう"));
        assertTrue(texts.toString(), texts.contains("通勤とキャンプに使っています。"));
        assertTrue(texts.toString(), texts.contains("オイル交換"));
        assertTrue(texts.toString(), texts.contains("ルーフキャリア"));
        assertTrue(texts.toString(), texts.contains("ルミナで週末キャンプに出かけています。"));

        // pin the oil change note (the picker hands it back), then unpin it
        row(mine, GaragePinnedItem.class, GaragePinnedItemBinding.class);
        // nested() searches only views already in the layout. The row() call just before, whose
        // result is discarded, is what scrolls the pinned block in and lays out its add button.
        GaragePinnedAddPinItemRecyclerViewItemBinding add = nested(mine, GaragePinnedAddPinItemRecyclerViewItemBinding.class);
        add.garagePinnedAddPinItemRecyclerViewItemImage.performClick();
        // The add button opens the related-articles picker.
        assertEquals(RelatedArticlesActivity.class, device.follow().getClass());
        // the picker hands back the chosen post, as its list would
        PostListResponse.Item note = new PostListResponse.Item();
        // Content id 5 and type note name the post to pin; the title set here is what the pinned
        // row must show afterwards.
        note.setContentId(5);
        note.setContentType("note");
        note.setTitle("オイル交換");
        // The picker is the screen on top. Its result is set before finish() so that it goes back
        // to the garage with the chosen post.
        Activity picker = device.top();
        picker.setResult(Activity.RESULT_OK, new Intent().putExtra("KEY_RELATED_ARTICLES", new PostOrClipListItem(note)));
        picker.finish();
        device.follow();
        row(mine, GaragePinnedItem.class, GaragePinnedItemBinding.class);
        GaragePinnedItemRecyclerViewItemBinding pin = nested(mine, GaragePinnedItemRecyclerViewItemBinding.class);
        assertEquals("オイル交換", pin.getBoundObject().getPinnedInfoChild().getTitle());
        pin.garagePinnedItemRecyclerViewItemDeleteIcon.performClick();
        confirm();
        // Scrolls the pinned block in again before the lookup. With the pin deleted, no
        // pinned-post binding remains, so nestedOrNull gives null.
        row(mine, GaragePinnedItem.class, GaragePinnedItemBinding.class);
        assertEquals(null, nestedOrNull(mine, GaragePinnedItemRecyclerViewItemBinding.class));

        // another member's car by its link: like it, and the server counts the like
        GarageActivity car = (GarageActivity) device.open(SITE + "userid/1002/car/5003/profile.aspx");
        assertTrue(texts(car).contains("週末のドライブが楽しみ。"));
        GarageCarImageItemBinding image = row(car, GarageCarImageItem.class, GarageCarImageItemBinding.class);
        assertEquals(0, image.getBoundObject().getTotalCount().get());
        image.garageCarImageItemViewBtnLike.performClick();
        Start.settle();
        // load() runs again before the count is read. The binding is then looked up afresh, so the
        // checks read the row as bound after the reload.
        car.getViewModel().load();
        Start.settle();
        image = row(car, GarageCarImageItem.class, GarageCarImageItemBinding.class);
        assertEquals(1, image.getBoundObject().getTotalCount().get());
        assertTrue(image.getBoundObject().isLiked().get());
        // A second tap on a liked car asks for confirmation. The count read from the same binding
        // drops back to 0 without a reload.
        image.garageCarImageItemViewBtnLike.performClick();
        confirm();
        assertEquals(0, image.getBoundObject().getTotalCount().get());

        // a profile link: follow the member, then block and unblock
        GarageActivity ken = (GarageActivity) device.open(SITE + "userid/1003/profile/");
        assertTrue(texts(ken).contains("ケン"));
        GarageTopItemBinding head = row(ken, GarageTopItem.class, GarageTopItemBinding.class);
        assertFalse(head.getBoundObject().isFollowing().get());
        // Following goes through with no dialog, only a settle; the reload that follows shows
        // whether it was kept.
        head.garageTopBtnFollow.performClick();
        Start.settle();
        ken.getViewModel().load();
        Start.settle();
        head = row(ken, GarageTopItem.class, GarageTopItemBinding.class);
        assertTrue(head.getBoundObject().isFollowing().get());

        ken.getBinding().garageMenuButton.performClick();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = menu.getListView();
        // Clicks position 2 of the garage's menu dialog, with id 2 as well. After its
        // confirmation, the view model reports blocking.
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
        confirm();
        // While blocking, the garage lists a blocking row; its button lifts the block without a
        // confirmation.
        GarageTopBlockingItemBinding blocked = row(ken, GarageTopBlockingItem.class, GarageTopBlockingItemBinding.class);
        assertTrue(texts(ken).toString(), ken.getViewModel().isBlocking());
        blocked.blockingItemBlockButton.performClick();
        Start.settle();
        assertFalse(ken.getViewModel().isBlocking());

        // unfollow again: the server's data is as it was
        head = row(ken, GarageTopItem.class, GarageTopItemBinding.class);
        // Unlike following, unfollowing needs the dialog's positive button. The final reload
        // checks that the follow is gone.
        head.garageTopBtnFollow.performClick();
        confirm();
        ken.getViewModel().load();
        Start.settle();
        assertFalse(row(ken, GarageTopItem.class, GarageTopItemBinding.class).getBoundObject().isFollowing().get());
    }

    @Test
    public void aMembersNameInTheStreamOpensTheGarageWhereAVoteAndAttachedPartsAreStoredAndShown() throws Exception {
        Start device = new Start();
        Activity top = device.launch("taro@mail.example:taro1234");

        // the stream's feed: はなこ's name on her drive blog opens the page of the car she posted it for
        top.findViewById(R.id.bottom_navi_tab_stream).performClick();
        Activity stream = device.follow();
        AbsListView feed = stream.findViewById(R.id.streamFriendListView);
        // Walks the feed one position at a time, settling after each selection, until a view with
        // the name can be tapped. The assertion below fails when the name appears at no position.
        boolean tapped = false;
        for (int p = 0; p < feed.getCount() && !tapped; p++) {
            feed.setSelection(p);
            Start.settle();
            tapped = Start.tap(stream, "はなこ");
        }
        assertTrue(tapped);
        GarageActivity car = (GarageActivity) device.follow();
        // The garage opened from the name is for member 1002's car 5003, the car the blog was
        // posted for.
        assertEquals("1002", car.getViewModel().getUserId());
        assertEquals("5003", car.getViewModel().getUserCarId());
        assertTrue(texts(car).contains("ファルケで参加中です。"));

        // a vote for the car's entry: stored, and counted when the page loads again; then taken back
        GarageGpItemBinding gp = row(car, GarageGpItem.class, GarageGpItemBinding.class);
        // The vote count is held as text: "1" before the member's vote, "2" once it is stored and
        // the page reloads.
        assertEquals("1", gp.getBoundObject().getVoteCount().get());
        gp.gpItemBtnVote.performClick();
        Start.settle();
        // The vote marks the bound row at once, before any reload, and a row for member 1001
        // appears in gpvotes.
        assertTrue(gp.getBoundObject().isVote().get());
        assertTrue(StubServer.rows("gpvotes").stream().anyMatch(v -> "1001".equals(String.valueOf(v.get("userid")))));
        car.getViewModel().load();
        Start.settle();
        gp = row(car, GarageGpItem.class, GarageGpItemBinding.class);
        assertEquals("2", gp.getBoundObject().getVoteCount().get());
        assertTrue(gp.getBoundObject().isVote().get());
        // Cancelling needs no confirmation and removes the member's gpvotes row.
        gp.gpItemBtnVoteCancel.performClick();
        Start.settle();
        assertFalse(gp.getBoundObject().isVote().get());
        assertFalse(StubServer.rows("gpvotes").stream().anyMatch(v -> "1001".equals(String.valueOf(v.get("userid")))));

        // my car's page: a part attached through the parts list (which hands back the part chosen) is stored and shown, then detached
        GarageActivity mine = (GarageActivity) device.open(SITE + "userid/1001/car/5001/profile.aspx");
        // The add-parts button on the attached-parts title row opens the parts list. That list's
        // result is set below, as the list would set it.
        row(mine, GarageAttachedPartsTitleItem.class, GarageAttachedPartsTitleItemBinding.class).garageAttachedPartsTitleItemAddParts.performClick();
        Activity parts = device.follow();
        // The result nests the bean under KEY_PARTS_CATEGORY_BEAN in a Bundle under KEY_BUNDLE.
        // Item id 8001 is the partsid looked for in attachedparts.
        PartsCategoryBean part = new PartsCategoryBean();
        part.setCategorylId("19");
        part.setCategorysId("843");
        part.setItemId("8001");
        Bundle chosen = new Bundle();
        chosen.putSerializable("KEY_PARTS_CATEGORY_BEAN", part);
        parts.setResult(Activity.RESULT_OK, new Intent().putExtra("KEY_BUNDLE", chosen));
        parts.finish();
        device.follow();
        Start.settle();
        Map<String, Object> attached = StubServer.rows("attachedparts").stream()
                .filter(a -> "8001".equals(String.valueOf(a.get("partsid")))).findFirst().orElse(null);
        assertNotNull(attached);
        // The part is stored against car 5001, the car of the page that was opened.
        assertEquals("5001", String.valueOf(attached.get("carid")));
        mine.getViewModel().load();
        Start.settle();
        assertTrue(texts(mine).toString(), texts(mine).contains("パワーブースター PB-12"));
        // Finds the garage item for part 8001. Each match overwrites shown, so the last match
        // wins, and -1 means the part is not listed.
        List<GarageListItem> items = mine.getViewModel().getGarageItems();
        int shown = -1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof GarageAttachedPartsAttachedItem
                    && "8001".equals(((GarageAttachedPartsAttachedItem) items.get(i)).getAttachedItems().getPartsId())) shown = i;
        }
        // Fails when the part is not listed. Otherwise, the row at that position is scrolled in
        // and its delete button tapped, and after confirmation the attachedparts row for 8001 must
        // be gone.
        assertTrue(shown >= 0);
        ((GarageAttachedPartsAttachedItemBinding) DataBindingUtil.getBinding(holder(mine, shown).itemView)).garageAttachedPartsAttachedItemDelete.performClick();
        confirm();
        assertFalse(StubServer.rows("attachedparts").stream().anyMatch(a -> "8001".equals(String.valueOf(a.get("partsid")))));
    }

    /** Taps the positive button of the dialog shown last and waits for what it starts. */
    private static void confirm() {
        // Assumes the latest dialog is an AppCompat AlertDialog; any other kind fails the cast.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Start.settle();
    }

    /** The binding of the first row of the garage list that shows an item of the type, scrolled into view. */
    static <B extends ViewDataBinding> B row(GarageActivity a, Class<? extends GarageListItem> item, Class<B> type) {
        // Scans the view model's items in order and uses the first matching index as the adapter
        // position. If none matches, an AssertionError names the item type.
        List<GarageListItem> items = a.getViewModel().getGarageItems();
        for (int i = 0; i < items.size(); i++) {
            if (item.isInstance(items.get(i))) return type.cast(DataBindingUtil.getBinding(holder(a, i).itemView));
        }
        throw new AssertionError("no " + item.getSimpleName() + " in the garage");
    }

    private static RecyclerView.ViewHolder holder(GarageActivity a, int position) {
        RecyclerView list = a.getBinding().garageRecyclerView;
        // scrollToPosition only requests a scroll. So the main looper is idled 50 ms, and the list
        // is measured at its current size and laid out, which binds the row at that position.
        // findViewHolderForAdapterPosition still gives null if that row was not laid out.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewHolderForAdapterPosition(position);
    }

    private static <B extends ViewDataBinding> B nested(GarageActivity a, Class<B> type) {
        B b = nestedOrNull(a, type);
        if (b == null) throw new AssertionError("no " + type.getSimpleName());
        return b;
    }

    /** The first row of a list inside the garage's rows whose binding is of the type. */
    private static <B extends ViewDataBinding> B nestedOrNull(GarageActivity a, Class<B> type) {
        // Collects the list's whole view tree depth first and returns the first view whose data
        // binding is of the type. Rows not laid out are not searched, and null means nothing
        // matched.
        List<View> views = new ArrayList<>();
        all(a.getBinding().garageRecyclerView, views);
        for (View v : views) {
            ViewDataBinding b = DataBindingUtil.getBinding(v);
            if (type.isInstance(b)) return type.cast(b);
        }
        return null;
    }

    private static void all(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) all(((ViewGroup) v).getChildAt(i), out);
    }

    /** The texts of every row of the garage list, each row scrolled into view in turn. */
    private static List<String> texts(GarageActivity a) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < a.getViewModel().getGarageItems().size(); i++) {
            RecyclerView.ViewHolder row = holder(a, i);
            // A row that could not be laid out is skipped rather than failing the test.
            if (row == null) continue;
            List<View> views = new ArrayList<>();
            all(row.itemView, views);
            for (View v : views) {
                // Only shown TextViews count, with their text trimmed and empty ones dropped;
                // repeated texts from different views are all kept.
                if (v instanceof TextView && v.isShown()) {
                    String t = ((TextView) v).getText().toString().trim();
                    if (!t.isEmpty()) texts.add(t);
                }
            }
        }
        return texts;
    }
}
