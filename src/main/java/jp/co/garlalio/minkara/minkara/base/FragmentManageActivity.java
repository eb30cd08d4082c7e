/*
 * Base activity that hides the support action bar and applies window insets when created, and
 * tracks the BaseFragment shown now and the one shown before it. Each setCurrentFragment call
 * moves the old current fragment into the previous slot, so the getters report the last two
 * fragments passed in. The tab tag and finish methods are defaults that subclasses can override.
 */
package jp.co.garlalio.minkara.minkara.base;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import jp.co.garlalio.minkara.minkara.BaseFragment;
import jp.co.garlalio.minkara.minkarakt.extension.WindowInsetsHelper;

/**
 * Fragment制御を行うActivity
 */
public class FragmentManageActivity extends AppCompatActivity {
    /** 現在表示されているFragment */
    protected BaseFragment currentFragment;
    /** 選択されたタブで直前に表示されたFragment */
    protected BaseFragment previousFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ActionBarを非表示にする
        if (getSupportActionBar()!= null){
            getSupportActionBar().hide();
        }
        // WindowInsetsの設定
        WindowInsetsHelper.setupWindowInsets(this);
    }

    /**
     * 現在開いているFragmentを設定する
     *
     */
    public void setCurrentFragment(BaseFragment currentFragment) {
        // Moving the old value first keeps one step of history; passing the same fragment twice
        // makes both fields equal.
        this.previousFragment = this.currentFragment;
        this.currentFragment = currentFragment;
    }

    /**
     * 現在どのFragmentが開いているかの取得
     *
     * @return Fragment
     */
    public BaseFragment getCurrentFragment() {
        return this.currentFragment;
    }

    /**
     * 選択されたタブでの直前のFragment
     * @return Fragment
     */
    public BaseFragment getSelectedTabPreviousFragment() {
        return this.previousFragment;
    }

    /**
     * 選択されたタブのタグ名を取得する
     *
     * @return タグ名（このクラスでは空文字）
     */
    public String getTagOfSelectedTab() {
        return "";
    }

    /**
     * 表示しているFragmentを終了する（このクラスでは何もしない）
     *
     */
    public void finishFragment() {
    }
    /**
     * 指定したクラスにキャストしてViewを取得する
     */
    @Override
    public <T extends View> T findViewById(int id) {
        return super.findViewById(id);
    }
    protected  <T extends View> T findViewById(int id, Class<T> clazz) {
        // Class.cast throws ClassCastException for a view of another type and lets a null result
        // through.
        return clazz.cast(super.findViewById(id));
    }
}
