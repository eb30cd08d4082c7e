/*
 * Backs a group chat list, choosing either a sent-by-me layout or an ordinary one for each
 * message. Each row is filled with the user area, attached image, comment balloon, date or send
 * status, delete and retry buttons, and like controls. The row count lives in its own itemCount
 * field: the add and clear methods update it, while notifyDataChange sets it without notifying.
 * Rows are tagged with the id from getItemId, and a recycled row that already carries the same id
 * is returned without rebinding. All clicks are forwarded to the listener given to setListener.
 */
package jp.co.garlalio.minkara.minkara.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.bean.group.GroupMessageItem;
import jp.co.garlalio.minkara.minkara.bean.group.GroupMessageItem.MessageSendStatus;
import jp.co.garlalio.minkara.minkara.lib.MutableLinkMovementMethod;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.CommonUtils;
import jp.co.garlalio.minkara.minkara.util.Log;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkara.widget.AsyncImageView2;
import jp.co.garlalio.minkara.minkarakt.extension.ExtView;

public class GroupTalkListAdapter extends ArrayAdapter<GroupMessageItem>{

    /**
     * getCount reports this value in place of the list size. The mutating overrides below keep it
     * in step, and notifyDataChange overwrites it.
     */
    private int itemCount = 0;

    /**
     * The cast makes the product long before multiplying, since 6*30*24*60*60*1000 =
     * 15,552,000,000 exceeds the int range. The value is 180 days of 30 days each.
     */
    private static final long MILLIS_OF_6_MONTH = (long)6*30*24*60*60*1000;

    /**
     * View type numbers must lie in 0 to getViewTypeCount()-1, which these two values meet with a
     * count of 2.
     */
    private int NORMAL_CELL = 0;
    private int MY_CELL = 1;

    /**
     * This is the same list object given to ArrayAdapter's constructor, so changes made through
     * either one are seen by both.
     */
    private ArrayList<GroupMessageItem> itemList;

    private GroupTalkListAdapterListener listener;

    @Override
    public GroupMessageItem getItem(int position) {
        return itemList.get(position);
    }

    /**
     * The adapter only forwards row actions through these callbacks; deleting, liking, retrying
     * and navigation are left to the implementer.
     */
    public interface GroupTalkListAdapterListener {
        void onClickDelete(GroupMessageItem item);
        void onClickLikeIcon(GroupMessageItem item, ImageView imageView, TextView textView);
        void onClickLikeCount(GroupMessageItem item);
        void onClickRetry(GroupMessageItem item);
        void onUrlClick(Uri uri);
        void onClickImage(String url);
        void onClickUser(String url);
        void onClickBg();
    }

    public GroupTalkListAdapter(Context context, int resourceId, ArrayList<GroupMessageItem> itemList) {
        super(context, resourceId, itemList);
        this.itemList = itemList;
        // The count starts at the list's size when the adapter is created.
        itemCount = itemList.size();
    }

    @Override
    public int getItemViewType(int position) {

        // This matches the layout that getView inflates, so ListView only offers a recycled row
        // with the same layout.
        if(isMyComment(getItem(position))) {
            return MY_CELL;
        } else {
            return NORMAL_CELL;
        }
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public long getItemId(int position) {

        // A positive preMessageId takes precedence over messageId, e.g. preMessageId 5 and
        // messageId 120 give 5. getView tags rows with this same id.
        if(getItem(position).getPreMessageId() > 0) {
            return getItem(position).getPreMessageId();
        } else {
            return getItem(position).getMessageId();
        }
    }

    @Override
    public boolean hasStableIds() {
        // Declaring stable ids tells ListView that getItemId identifies the same message across
        // data changes.
        return true;
    }

    private boolean isMyComment(GroupMessageItem item) {
        String myuserId = PrefUtils.getUserId(getContext());
        // Returns false when no user id is stored. Otherwise the stored string must equal the
        // item's numeric user id in decimal, e.g. "42" and 42.
        return myuserId != null && myuserId.equals(Integer.toString(item.getUserId()));
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final GroupMessageItem item = getItem(position);
        boolean isMyComment = isMyComment(item);
        // A comment counts only when it is non-null and non-empty. This flag moves the date,
        // delete and retry controls between their comment variants and their image variants.
        final boolean hasComment = item.getComment() != null && !item.getComment().isEmpty();
        final long messageId = item.getPreMessageId() > 0 ? item.getPreMessageId() : item.getMessageId();

        // A new row is inflated with the layout that matches this item's view type.
        if (convertView == null) {
            LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (isMyComment) {
                convertView = vi.inflate(R.layout.group_talk_message_my, null);
            } else {
                convertView = vi.inflate(R.layout.group_talk_message, null);
            }
        } else {
            // 同じメッセージを表示済みのビューはそのまま再利用する
            Long viewTag = (Long)convertView.getTag();
            // The stored tag is unboxed and compared with the id. When they match, the row already
            // shows this message and is returned as it is, so none of the update methods below
            // run.
            if(viewTag == getItemId(position)) {
                return convertView;
            }
        }

        // Tagging before binding records which message the row now shows, for the check above on
        // its next reuse.
        convertView.setTag(getItemId(position));

        // A recycled row's transition background is reset to its first layer, so a state left by a
        // previous message does not carry over.
        if (convertView.getBackground() instanceof TransitionDrawable) {
            TransitionDrawable background = (TransitionDrawable)convertView.getBackground();
            background.resetTransition();
        }

        // Visibility and content are set again on every bind because a recycled row keeps whatever
        // its previous message left.
        updateUserArea(convertView, item, isMyComment);
        updateImageView(convertView, item);
        updateCommentLabel(convertView, item);

        updateDateLabel(convertView, item, hasComment);
        updateDeleteBtnState(convertView, item, item.isCanDelete(), hasComment);
        updateRetryBtnState(convertView, item,
                                    isMyComment, item.getSendStatus() == MessageSendStatus.FAILURE,
                                    hasComment);
        updateLikeIconBtn(convertView, item, item.isLiked());
        updateLikeCount(convertView, item);
        return convertView;
    }

    @Override
    public int getCount() {
        // Returns the separately tracked count, which can differ from the list size after
        // notifyDataChange.
        return itemCount;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    public void clear() {
        // Zeroing before super.clear means getCount already returns 0 when that call notifies
        // observers.
        itemCount = 0;
        super.clear();
    }

    /**
     * The contents of itemList, which is also the list held by ArrayAdapter, are replaced and
     * the count is updated. Nothing is notified.
     */
    public void clearAndAddAll(ArrayList<GroupMessageItem> newList) {
        // Copying first keeps the new contents when newList is itemList itself; otherwise clearing
        // itemList would empty the source before addAll.
        ArrayList<GroupMessageItem> copy = new ArrayList<>(newList);
        itemList.clear();
        itemList.addAll(copy);
        itemCount = itemList.size();
    }

    @Override
    public void addAll(Collection<? extends GroupMessageItem> collection) {
        // The count is raised before super.addAll so it is already correct if that call notifies
        // observers.
        itemCount += collection.size();
        super.addAll(collection);
    }

    @Override
    public void addAll(GroupMessageItem ... items) {
        itemCount += items.length;
        super.addAll(items);
    }

    @Override
    public void add(GroupMessageItem object) {
        // The count is incremented before super.add, which may notify observers.
        itemCount++;
        super.add(object);
    }

    private String convDateToShortString(Date date) {

        // The span is positive for past dates. A future date gives a negative span, which falls
        // below the six-month limit.
        long spanMillis = System.currentTimeMillis() - date.getTime();

        GregorianCalendar sendDate = new GregorianCalendar();
        sendDate.setTime(date);
        int sendYear = sendDate.get(Calendar.YEAR);
        int sendMonth = sendDate.get(Calendar.MONTH);
        int sendDay = sendDate.get(Calendar.DAY_OF_MONTH);

        GregorianCalendar currentCalendar = new GregorianCalendar();
        currentCalendar.setTime(new Date());
        int currentYear = currentCalendar.get(Calendar.YEAR);
        int currentMonth = currentCalendar.get(Calendar.MONTH);
        int currentDay = currentCalendar.get(Calendar.DAY_OF_MONTH);

        // Yesterday is found by rolling the calendar back one day, so month and year boundaries
        // work, e.g. March 1 gives the last day of February.
        GregorianCalendar yesterdayCalendar = new GregorianCalendar();
        yesterdayCalendar.setTime(new Date());
        yesterdayCalendar.add(Calendar.DAY_OF_MONTH, -1);
        int yesterdayYear = yesterdayCalendar.get(Calendar.YEAR);
        int yesterdayMonth = yesterdayCalendar.get(Calendar.MONTH);
        int yesterdayDay = yesterdayCalendar.get(Calendar.DAY_OF_MONTH);

        SimpleDateFormat sdf;
        // Today gives H:mm, e.g. 9:05, and yesterday gives 昨日 with the time. Later branches give
        // month, day and time, or, for older dates, year then month and day with no time, with
        // each part on its own line.
        if(sendYear==currentYear && sendMonth==currentMonth && sendDay==currentDay) {
            sdf = new SimpleDateFormat("H:mm");
            return sdf.format(date);
        } else if(sendYear==yesterdayYear && sendMonth==yesterdayMonth && sendDay==yesterdayDay) {
            sdf = new SimpleDateFormat("昨日\nH:mm");
            return sdf.format(date);
        } else if(spanMillis<MILLIS_OF_6_MONTH || sendYear==currentYear) {
            sdf = new SimpleDateFormat("M月d日\nH:mm");
            return sdf.format(date);
        } else {
            sdf = new SimpleDateFormat("yyyy年\nM月d日");
            return sdf.format(date);
        }

    }

    private void updateUserArea(View view, final GroupMessageItem item, boolean isMyComment) {

        AsyncImageView2 imageView = view.findViewById(R.id.group_talk_message_userimage);
        TextView nameLabel = view.findViewById(R.id.group_talk_message_username);

        // Only other users' rows get a thumbnail, a name and a click target. Tapping either one
        // opens the URL formed from URL_HOME plus the user URL without its first character.
        if(!isMyComment) {
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener field is read at click time, so setListener must have been
                    // called before a tap.
                    GroupTalkListAdapter.this.listener.onClickUser(SystemState.URL_HOME + item.getUserUrl().substring(1));
                }
            };

            imageView.loadThumbanail(item.getUserImageUrl());
            imageView.setOnClickListener(listener);
            nameLabel.setText(item.getUserName());
            nameLabel.setOnClickListener(listener);
        }
    }

    private void updateImageView(View view, final GroupMessageItem item) {
        AsyncImageView2 imageView = (AsyncImageView2)view.findViewById(R.id.group_talk_message_image);

        int imageWidth = 0;
        int imageHeight = 0;
        // The longer side is scaled to 220dp and the other in proportion using integer division.
        // For example, 800x600 with 220dp at 440 pixels gives 440x330. When either dimension is
        // not positive, both stay 0.
        if(item.getImageHeight() > 0 && item.getImageWidth() > 0) {
            if(item.getImageWidth() > item.getImageHeight()) {
                imageWidth = CommonUtils.dpToPixel(220, getContext());
                imageHeight = imageWidth * item.getImageHeight() / item.getImageWidth();
            } else {
                imageHeight = CommonUtils.dpToPixel(220, getContext());
                imageWidth = imageHeight * item.getImageWidth() / item.getImageHeight();
            }
        }

        // A local preview bitmap, when present, is shown with no click action.
        if(item.getPreImageBitmap() != null) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageBitmap(item.getPreImageBitmap());
            imageView.setOnClickListener(null);
            imageView.setBackgroundColor(Color.argb(0, 0, 0, 0));
            imageView.getLayoutParams().height = imageHeight;
            imageView.getLayoutParams().width = imageWidth;
            imageView.requestLayout();
        } else if(item.getImageUrl() != null) {
            // Clearing the bitmap first removes the previous message's image before the thumbnail
            // for this URL is requested.
            imageView.setImageBitmap(null);
            imageView.loadThumbanail(item.getImageUrl());
            imageView.setBackgroundColor(Color.argb(0, 0, 0, 0));
            imageView.setVisibility(View.VISIBLE);
            imageView.getLayoutParams().height = imageHeight;
            imageView.getLayoutParams().width = imageWidth;
            imageView.requestLayout();
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The image page opens only when the item has a page URL, again appended to
                    // URL_HOME without its first character.
                    if(item.getImagePageUrl() != null) {
                        listener.onClickImage(SystemState.URL_HOME + item.getImagePageUrl().substring(1));
                    }
                }
            });
        } else {
            // With neither a preview nor a URL, the image view is removed from the layout.
            imageView.setVisibility(View.GONE);
        }
    }

    private void updateCommentLabel(View view, final GroupMessageItem item) {

        final TextView comment = (TextView)view.findViewById(R.id.group_talk_message_comment);

        if(item.getComment() != null && !item.getComment().isEmpty()) {
            comment.setVisibility(View.VISIBLE); // コメントがある時のみ吹き出しを表示
            view.findViewById(R.id.group_talk_message_balloon).setVisibility(View.VISIBLE);
            comment.setText(item.getComment());

            // A long press copies the comment as plain text and shows a toast when a clipboard
            // service exists. Returning false leaves the long click unconsumed.
            comment.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    Context context = view.getContext();
                    ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    if (cm != null) {
                        cm.setPrimaryClip(ClipData.newPlainText("", comment.getText()));
                        Toast.makeText(getContext(), "コピーしました", Toast.LENGTH_LONG).show();
                    }
                    return false;
                }
            });

            // A new movement method is created on each bind and routes link taps in the comment to
            // the listener's onUrlClick.
            MutableLinkMovementMethod method = new MutableLinkMovementMethod();
            method.setOnUrlClickListener(new MutableLinkMovementMethod.OnUrlClickListener() {
                public void onUrlClick(TextView textview, Uri uri) {
                    Log.i("minkaratest", "urkクリック=" + uri);
                    listener.onUrlClick(uri);
                }
            });
            comment.setMovementMethod(method);
        } else {
            comment.setVisibility(View.GONE); // コメントがない時吹き出しを隠す
            view.findViewById(R.id.group_talk_message_balloon).setVisibility(View.GONE);
        }
    }

    private void updateDeleteBtnState(View view, final GroupMessageItem item, boolean canDelete, boolean hasComment) {
        ImageButton deleteBtn = (ImageButton)view.findViewById(R.id.group_talk_message_delete);
        ImageButton deleteBtnOfImage = (ImageButton)view.findViewById(R.id.group_talk_message_delete_image);

        if(canDelete) {
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GroupTalkListAdapter.this.listener.onClickDelete(item);
                }
            };

            // With a comment, the delete button beside the text is used; otherwise the one placed
            // for the image is used. The other button is hidden so only one shows.
            if(hasComment) {
                deleteBtnOfImage.setVisibility(View.GONE);
                deleteBtn.setVisibility(View.VISIBLE);
                deleteBtn.setOnClickListener(listener);
            } else {
                deleteBtnOfImage.setVisibility(View.VISIBLE);
                deleteBtn.setVisibility(View.GONE);
                deleteBtnOfImage.setOnClickListener(listener);
            }
        } else {
            deleteBtn.setVisibility(View.GONE);
            deleteBtnOfImage.setVisibility(View.GONE);

            // Listeners are cleared as well as hidden, so a recycled row cannot delete a message
            // it no longer shows.
            deleteBtn.setOnClickListener(null);
            deleteBtnOfImage.setOnClickListener(null);
        }
    }

    private void updateDateLabel(View view, GroupMessageItem item, boolean hasComment) {

        TextView dateText = (TextView)view.findViewById(R.id.group_talk_message_date_text);
        TextView dateTextOfImage = (TextView)view.findViewById(R.id.group_talk_message_date_text_image);

        // The same comment-or-image split used for the delete buttons picks which of the two date
        // labels is visible.
        if(hasComment) {
            dateText.setVisibility(View.VISIBLE);
            dateTextOfImage.setVisibility(View.GONE);
        } else {
            dateText.setVisibility(View.GONE);
            dateTextOfImage.setVisibility(View.VISIBLE);
        }

        // Both labels receive the text. NORMAL shows the formatted date, SENDING and FAILURE show
        // fixed status words, and any other status leaves the text unchanged.
        if(item.getSendStatus() == MessageSendStatus.NORMAL) {
            dateText.setText(convDateToShortString(item.getCreateDate()));
            dateTextOfImage.setText(convDateToShortString(item.getCreateDate()));
        } else if(item.getSendStatus() == MessageSendStatus.SENDING) {
            dateText.setText("送信中");
            dateTextOfImage.setText("送信中");
        } else if(item.getSendStatus() == MessageSendStatus.FAILURE) {
            dateText.setText("送信失敗");
            dateTextOfImage.setText("送信失敗");
        }
    }

    private void updateRetryBtnState(View view, final GroupMessageItem item,
                                     boolean isMyComment, boolean isFailure, boolean hasComment) {

        // Only the sender's own rows handle retry; other rows are left untouched.
        if(isMyComment) {

            ImageButton retryBtn = (ImageButton)view.findViewById(R.id.group_talk_message_retry_btn);
            ImageButton retryBtnOfImage = (ImageButton)view.findViewById(R.id.group_talk_message_retry_btn_image);

            // Retry buttons are hidden by zero width rather than by visibility. On failure, only
            // the variant that matches the comment-or-image split gets 29dp and the click handler.
            if(!isFailure) {
                ((RelativeLayout.LayoutParams)retryBtn.getLayoutParams()).width = 0;
                ((RelativeLayout.LayoutParams)retryBtnOfImage.getLayoutParams()).width = 0;
            } else {
                View.OnClickListener listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        GroupTalkListAdapter.this.listener.onClickRetry(item);
                    }
                };
                if(hasComment) {
                    ((RelativeLayout.LayoutParams)retryBtn.getLayoutParams()).width = CommonUtils.dpToPixel(29, getContext());
                    ((RelativeLayout.LayoutParams)retryBtnOfImage.getLayoutParams()).width = 0;
                    retryBtn.setOnClickListener(listener);
                } else {
                    ((RelativeLayout.LayoutParams)retryBtn.getLayoutParams()).width = 0;
                    ((RelativeLayout.LayoutParams)retryBtnOfImage.getLayoutParams()).width = CommonUtils.dpToPixel(29, getContext());
                    retryBtnOfImage.setOnClickListener(listener);
                }
            }
            // Requesting layout on the parent applies the width changes made through the layout
            // params.
            retryBtnOfImage.getParent().requestLayout();
        }
    }

    private void updateLikeIconBtn(View convertView, final GroupMessageItem item, boolean isLiked) {
        ImageView likeIconView = convertView.findViewById(R.id.group_talk_message_icon_like);
        TextView likeTextView = convertView.findViewById(R.id.group_talk_message_like_count);

        // The like icon is optional in a row; when it is absent, no handler or image is set.
        if(likeIconView != null) {
            // The icon and count views are passed to onClickLikeIcon along with the item.
            likeIconView.setOnClickListener(v -> listener.onClickLikeIcon(item, likeIconView, likeTextView));

            if(isLiked) {
                likeIconView.setImageResource(R.drawable.icon_like_blue_15x15);
            } else {
                likeIconView.setImageResource(R.drawable.icon_like_gray_15x15);
            }
        }
    }

    private void updateLikeCount(View convertView, final GroupMessageItem item) {
        TextView likeCountView = convertView.findViewById(R.id.group_talk_message_like_count);

        updateGroupTalkMessageLikeCount(likeCountView, item.getLikeCount());

        likeCountView.setOnClickListener(v -> listener.onClickLikeCount(item));
    }

    /**
     * Zero or negative counts show no text with 2dp right padding. A positive count shows the
     * number followed by 人 with 10dp, e.g. 3 gives 3人. The other padding sides are kept.
     */
    public void updateGroupTalkMessageLikeCount(TextView likeCountTextView, int likeCount) {
        if (likeCount <= 0) {
            // 0件のときは件数を表示しない
            likeCountTextView.setText(""); // いいね件数表示
            likeCountTextView.setPadding(likeCountTextView.getPaddingLeft(),
                    likeCountTextView.getPaddingTop(),
                    (int) ExtView.convertDp2Px(2),
                    likeCountTextView.getPaddingBottom());
        } else {
            likeCountTextView.setText(likeCount + "人"); // いいね件数表示
            likeCountTextView.setPadding(likeCountTextView.getPaddingLeft(),
                    likeCountTextView.getPaddingTop(),
                    (int) ExtView.convertDp2Px(10),
                    likeCountTextView.getPaddingBottom());
        }
    }

    public void notifyDataChange(int newItemCount) {
        // Only the count is set. The list and observers are untouched, so a caller that changes
        // the list must also notify for the view to redraw.
        this.itemCount = newItemCount;
    }

    public void setListener(GroupTalkListAdapterListener listener) {
        // Every click handler reads this field when clicked, so it must be set before rows are
        // tapped.
        this.listener = listener;
    }
}
