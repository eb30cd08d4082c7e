/*
 * Value object for one dialog button, made from a validated ButtonInfo or as the fallback, and
 * sent between components as a Parcelable. fromInfo copies the three fields unchanged and does not
 * check them. equals and hashCode use all three fields and allow nulls, so two buttons with the
 * same title, url and type are equal.
 */
package jp.co.weltalin.android.forceupdate.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import jp.co.weltalin.android.forceupdate.jsonvalidator.displaycondition.ButtonInfo;

/**
 * ダイアログのボタン。type は ButtonInfo.TYPE_DISMISS（閉じる）か ButtonInfo.TYPE_LINK（url を開く）。
 */
public class Button implements Parcelable {
    private final String title;
    private final String url;
    private final String type;

    public Button(String title, String url, String type) {
        this.title = title;
        this.url = url;
        this.type = type;
    }

    /**
     * A null info (a button that failed validation) gives null, and the caller drops it.
     */
    static Button fromInfo(ButtonInfo info) {
        if (info == null) {
            return null;
        }
        return new Button(info.title, info.url, info.type);
    }

    /**
     * The button shown when the update names none: it only closes the dialog.
     */
    static Button fallbackButton() {
        // The url stays null, so this button has only a title and the dismiss type.
        return new Button("OK", null, ButtonInfo.TYPE_DISMISS);
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getType() {
        return type;
    }

    @Override
    public String toString() {
        return "Button{" + "title='" + title + '\'' + ", url='" + url + '\'' + ", type='" + type + '\'' + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Button that = (Button) o;
        return Objects.equals(title, that.title) && Objects.equals(url, that.url) && Objects.equals(type, that.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, url, type);
    }

    /**
     * Reads title, url and type in the same order writeToParcel writes them; if either side
     * changes its order, the values land in the wrong fields.
     */
    protected Button(Parcel in) {
        title = in.readString();
        url = in.readString();
        type = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(url);
        dest.writeString(type);
    }

    /**
     * Android looks up this static field by its name to rebuild Buttons from a parcel.
     */
    public static final Parcelable.Creator<Button> CREATOR = new Parcelable.Creator<Button>() {
        @Override
        public Button createFromParcel(Parcel source) {
            return new Button(source);
        }

        @Override
        public Button[] newArray(int size) {
            return new Button[size];
        }
    };
}
