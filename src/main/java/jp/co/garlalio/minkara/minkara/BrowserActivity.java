/*
 * Hosts a single BrowserFragment in a container. Its URL comes from the "KEY_URL_STRING" extra, or
 * from the intent data with the custom scheme text swapped for https. Later intents reuse the
 * current fragment to load a new page instead of creating another one. Back presses go to that
 * fragment first. Destroying the activity clears WebView cookies. Activity results are passed to
 * the fragment with the request code reduced to its lower 16 bits.
 */
package jp.co.garlalio.minkara.minkara;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.webkit.CookieManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

import jp.co.garlalio.minkara.minkara.base.FragmentManageActivity;
import jp.co.garlalio.minkara.minkara.constants.URLConst;

public class BrowserActivity extends FragmentManageActivity
{
    private final String SCHEME_FROM_FIREBASE = "minkarawebview";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Must run before super.onCreate and setContentView, because window features cannot be
        // requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_browser);

        String url = null;

        Bundle bundle = getIntent().getExtras();
        if (bundle!= null && bundle.containsKey("KEY_URL_STRING"))
        {
            url = getIntent().getExtras().getString("KEY_URL_STRING");
        }

        // When both are present, the data URI overrides the extra. replace swaps every occurrence
        // of the scheme text in the whole string, not only the prefix.
        if (getIntent().getData() != null)
        {
            // スキーム部分をhttpsに置き換える
            String scheme = getIntent().getData().toString().replace(SCHEME_FROM_FIREBASE, URLConst.HTTPS);
            url = scheme;
        }

        BrowserFragment restored = (BrowserFragment) getSupportFragmentManager().findFragmentByTag("browserFragment");
        // After recreation, the fragment manager has already restored the tagged fragment. Adding
        // a new one would stack a second browser, so only currentFragment is re-pointed.
        if (savedInstanceState != null && restored != null)
        {
            setCurrentFragment(restored);
            return;
        }

        BrowserFragment fragment = new BrowserFragment();
        Bundle args = new Bundle();
        args.putString("KEY_URL_STRING", url);

        fragment.setArguments(args);

        // url can still be null here if neither an extra nor data was given; the fragment then
        // logs a URL error and loads nothing.
        pushFragment(fragment, "browserFragment");
    }

    //アクティビティー起動後に再度Intentを受け取るメソッド
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        Bundle bundle = intent.getExtras();
        String url = null;
        if (bundle!= null && bundle.containsKey("KEY_URL_STRING"))
        {
            url = bundle.getString("KEY_URL_STRING");
        }

        if (intent.getData() != null)
        {
            // スキーム部分をhttpsに置き換える
            String scheme = intent.getData().toString().replace(SCHEME_FROM_FIREBASE, URLConst.HTTPS);
            url = scheme;
        }

        // The cast relies on currentFragment being the BrowserFragment set in onCreate.
        BrowserFragment fragment = ((BrowserFragment)currentFragment);

        fragment.startNewPage(url);
    }

    private void pushFragment(BaseFragment newFragment, String tag)
    {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(R.id.browser_fragment_container, newFragment, tag);
        ft.commit();

        // currentFragment is set right away even though commit runs asynchronously.
        setCurrentFragment(newFragment);
    }

    @Override
    public void finishFragment()
    {
        FragmentManager fm = getSupportFragmentManager();
        // pushFragment never adds to the back stack, so with only the initial fragment this
        // finishes the activity.
        if (fm.getBackStackEntryCount() > 0)
        {
            fm.popBackStack();
        }
        else
        {
            finish();
        }
    }


    @Override
    public void onBackPressed()
    {
        List<Fragment> frag = getSupportFragmentManager().getFragments();

        if(frag != null
                && frag.size() > 0
                && currentFragment != null)
        {
            currentFragment.onBackPressed();
        }
        else
        {
            finish();
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        // 画面終了時にCookieを削除する
        CookieManager.getInstance().removeAllCookie();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        // requestCodeを0xffffでマスクしてからフラグメントに渡す
        currentFragment.onActivityResult(requestCode & 0xffff, resultCode, intent);
        super.onActivityResult(requestCode, resultCode, intent);
    }
}
