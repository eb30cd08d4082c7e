/*
 * Gives typed access to the views of the message_list layout, whose root is a FrameLayout. inflate
 * inflates the layout, attaches it only through an explicit addView, and hands the root to bind.
 * bind looks up ten child views in order and throws with the id of the first one missing. One of
 * those views is passed on to DetailFootter2btnBinding.bind and kept as a nested binding. The root
 * is cast to FrameLayout only at construction, after every lookup has succeeded.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.common.CustomWebview;

public final class MessageListBinding implements ViewBinding {

    /**
     * bind casts the given root to FrameLayout as its last step, so a root of another class fails
     * with ClassCastException only after all ten lookups have passed.
     */
    private final FrameLayout rootView;
    public final LinearLayout detailLayoutFootter;
    /**
     * Holds a binding object, not a view; this field stores what DetailFootter2btnBinding.bind
     * returned for the view with id detail_layout_footter2btn.
     */
    public final DetailFootter2btnBinding detailLayoutFootter2btn;
    public final FrameLayout header;
    public final RadioButton messageBtnMenuReceived;
    public final RadioButton messageBtnMenuSentComplete;
    public final RadioButton messageBtnMenuTrash;
    public final Button messageBtnPlus;
    public final FrameLayout messageHeader;
    /**
     * Found with the generic findChildViewById, so a view with this id that is not a CustomWebview
     * fails with ClassCastException at the assignment in bind.
     */
    public final CustomWebview messageLayoutWebview;
    public final RadioGroup messageRadioBtn;

    private MessageListBinding(FrameLayout rootView, LinearLayout detailLayoutFootter, DetailFootter2btnBinding detailLayoutFootter2btn, FrameLayout header, RadioButton messageBtnMenuReceived, RadioButton messageBtnMenuSentComplete, RadioButton messageBtnMenuTrash, Button messageBtnPlus, FrameLayout messageHeader, CustomWebview messageLayoutWebview, RadioGroup messageRadioBtn) {
        this.rootView = rootView;
        this.detailLayoutFootter = detailLayoutFootter;
        this.detailLayoutFootter2btn = detailLayoutFootter2btn;
        this.header = header;
        this.messageBtnMenuReceived = messageBtnMenuReceived;
        this.messageBtnMenuSentComplete = messageBtnMenuSentComplete;
        this.messageBtnMenuTrash = messageBtnMenuTrash;
        this.messageBtnPlus = messageBtnPlus;
        this.messageHeader = messageHeader;
        this.messageLayoutWebview = messageLayoutWebview;
        this.messageRadioBtn = messageRadioBtn;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attachment; the caller is responsible for adding getRoot() to a container.
     */
    public static MessageListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent for addView; the inflater itself is told not to
     * attach, so it returns the layout root for bind.
     */
    public static MessageListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.message_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id holds the id of the lookup in progress, so a null result ends at the throw naming that
     * view. Example: with message_btn_plus missing, the six earlier lookups succeed and the
     * message names message_btn_plus.
     */
    public static MessageListBinding bind(View rootView) {
        int id = R.id.detail_layout_footter;
        LinearLayout detailLayoutFootter = ViewBindings.findChildViewById(rootView, R.id.detail_layout_footter);
        if (detailLayoutFootter != null) {
            id = R.id.detail_layout_footter2btn;
            // Looked up as a plain View because it is only handed to the nested binding's bind.
            View detailLayoutFootter2btn = ViewBindings.findChildViewById(rootView, R.id.detail_layout_footter2btn);
            if (detailLayoutFootter2btn != null) {
                // Runs before the remaining lookups and is not caught here, so an exception it
                // raises leaves this method directly rather than through the throw at the end.
                DetailFootter2btnBinding detail_layout_footter2btn = DetailFootter2btnBinding.bind(detailLayoutFootter2btn);
                id = R.id.header;
                FrameLayout header = ViewBindings.findChildViewById(rootView, R.id.header);
                if (header != null) {
                    id = R.id.message_btn_menu_received;
                    RadioButton messageBtnMenuReceived = ViewBindings.findChildViewById(rootView, R.id.message_btn_menu_received);
                    if (messageBtnMenuReceived != null) {
                        id = R.id.message_btn_menu_sent_complete;
                        RadioButton messageBtnMenuSentComplete = ViewBindings.findChildViewById(rootView, R.id.message_btn_menu_sent_complete);
                        if (messageBtnMenuSentComplete != null) {
                            id = R.id.message_btn_menu_trash;
                            RadioButton messageBtnMenuTrash = ViewBindings.findChildViewById(rootView, R.id.message_btn_menu_trash);
                            if (messageBtnMenuTrash != null) {
                                id = R.id.message_btn_plus;
                                Button messageBtnPlus = ViewBindings.findChildViewById(rootView, R.id.message_btn_plus);
                                if (messageBtnPlus != null) {
                                    id = R.id.message_header;
                                    FrameLayout messageHeader = ViewBindings.findChildViewById(rootView, R.id.message_header);
                                    if (messageHeader != null) {
                                        id = R.id.message_layout_webview;
                                        CustomWebview messageLayoutWebview = ViewBindings.findChildViewById(rootView, R.id.message_layout_webview);
                                        if (messageLayoutWebview != null) {
                                            id = R.id.message_radio_btn;
                                            RadioGroup messageRadioBtn = ViewBindings.findChildViewById(rootView, R.id.message_radio_btn);
                                            if (messageRadioBtn != null) {
                                                // Reached only when all ten lookups returned views;
                                                // the FrameLayout cast of the root happens here.
                                                return new MessageListBinding((FrameLayout) rootView, detailLayoutFootter, detail_layout_footter2btn, header, messageBtnMenuReceived, messageBtnMenuSentComplete, messageBtnMenuTrash, messageBtnPlus, messageHeader, messageLayoutWebview, messageRadioBtn);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message holds the full resource name from getResourceName for the id that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
