/*
 * Shows a full-screen, non-cancelable release-notes popup whose body is a ViewPager of inflated
 * page layouts, closed by its close button. onCreateDialog builds the window, looks up the three
 * page-indicator buttons and then creates the adapter, which hides them and inflates pages when
 * the pager asks. onPageScrolled keeps a single indicator selected. The first page's tap target
 * uses a listener that may be supplied before or after the dialog is built, through
 * setPage1clickListener.
 */
package jp.co.garlalio.minkara.minkara.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import jp.co.garlalio.minkara.minkara.R;

public class ReleasePopupDialog extends DialogFragment {
	ViewPager pager;

    LinearLayout page1Layout;
    LinearLayout page2Layout;
    LinearLayout page3Layout;

    Button pageControl1;
    Button pageControl2;
    Button pageControl3;

    /**
     * Held so that a listener given before the first page exists can still be attached when
     * instantiateItem inflates that page.
     */
    private View.OnClickListener page1clickListener;

    /**
     * If page one is already inflated, the listener is attached at once. Otherwise it is only
     * stored, and instantiateItem attaches it on inflation. The popup_click lookup made in
     * onCreateDialog is not updated here.
     */
    public void setPage1clickListener(View.OnClickListener listener) {
        page1clickListener = listener;
        if (page1Layout != null) {
            page1Layout.findViewById(R.id.popup_click).setOnClickListener(listener);
        }
    }

    @Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {

		final Dialog dialog = new Dialog(getActivity());

		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow()
				.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
						  WindowManager.LayoutParams.FLAG_FULLSCREEN);

		dialog.setContentView(R.layout.release_popup_dialog);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

		setCancelable(false);

        dialog.findViewById(R.id.close_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReleasePopupDialog.this.dismiss();
            }
        });

        // Uses the listener stored at build time, which is null if setPage1clickListener was not
        // called beforehand.
        dialog.findViewById(R.id.popup_click).setOnClickListener(page1clickListener);

        // タイトルはHTMLとして表示する
        ((TextView) dialog.findViewById(R.id.release_popup_one_title)).setText(Html.fromHtml(getString(R.string.release_popup_one_title)));

		pager = dialog.findViewById(R.id.release_popup_dialog_viewpager);
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // All indicators are cleared and the one for the leftmost visible position is
                // selected. For example, while dragging from page 0 toward page 1 the position
                // stays 0 until the pager settles on 1.
                resetPageControl();
                switch (position) {
                    case 0:
                        if (pageControl1 != null) {
                            pageControl1.setSelected(true);
                        }
                        break;
                    case 1:
                        if (pageControl2 != null) {
                            pageControl2.setSelected(true);
                        }
                        break;
                    case 2:
                        if (pageControl3 != null) {
                            pageControl3.setSelected(true);
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // These must be assigned before the adapter is created two lines below, because its
        // constructor calls setVisibility on all three and would throw on a null field.
        pageControl1 = dialog.findViewById(R.id.page_one);
        pageControl2 = dialog.findViewById(R.id.page_two);
        pageControl3 = dialog.findViewById(R.id.page_three);
		pager.setAdapter(new ReleasePopupViewPagerAdapter(getActivity().getApplicationContext()));
		return dialog;
	}

    /**
     * Deselects every indicator that has been found; null fields are skipped.
     */
    private void resetPageControl() {
        if (pageControl1 != null) {
            pageControl1.setSelected(false);
        }
        if (pageControl2 != null) {
            pageControl2.setSelected(false);
        }
        if (pageControl3 != null) {
            pageControl3.setSelected(false);
        }
    }

    private class ReleasePopupViewPagerAdapter extends PagerAdapter {
		/**
		 * Page count returned by getCount. With a value of 1, the pager requests only position 0,
		 * so only the first page layout is inflated.
		 */
		private int NUMBER_OP_PAGE = 1;
		private LayoutInflater pagerInflater;

		/**
		 * Hides all three indicators to match the page count. This requires the indicator fields
		 * to be set already.
		 */
		public ReleasePopupViewPagerAdapter(Context context) {
            pageControl1.setVisibility(View.GONE);
            pageControl2.setVisibility(View.GONE);
            pageControl3.setVisibility(View.GONE);
            pagerInflater = ((LayoutInflater) context
                                     .getSystemService(Context.LAYOUT_INFLATER_SERVICE));
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// instantiateItem returns the page view itself as its key, so a key matches its view
			// by equality.
			return view.equals(object);
		}

		@Override
		public int getCount() {
			return NUMBER_OP_PAGE;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {

			// Without an inflater, this defers to PagerAdapter's default instantiateItem.
			if (pagerInflater == null) {
				return super.instantiateItem(container, position);
			}
			switch (position) {
			case 0:
                // The page is inflated with a null parent and then added to the container by hand,
                // since a PagerAdapter must add its own views.
                page1Layout = (LinearLayout) pagerInflater.inflate(R.layout.pager_release_popup_one, null);
                page1Layout.findViewById(R.id.popup_click).setOnClickListener(page1clickListener);
                ImageView mainImage = page1Layout.findViewById(R.id.relase_popup_1_main_image);
                // If the image's drawable is a frame animation, it is started here so it plays as
                // soon as the page is created.
                if (mainImage.getDrawable() instanceof  AnimationDrawable) {
                    AnimationDrawable frameAnimation = (AnimationDrawable) mainImage.getDrawable();
                    frameAnimation.start();
                }
                container.addView(page1Layout);
				return page1Layout;
			case 1:
                page2Layout = (LinearLayout) pagerInflater.inflate(R.layout.pager_release_popup_two, null);
                container.addView(page2Layout);
				return page2Layout;
			case 2:
                page3Layout = (LinearLayout) pagerInflater.inflate(R.layout.pager_release_popup_three, null);
                container.addView(page3Layout);
				return page3Layout;
			default:
				return super.instantiateItem(container, position);
			}
		}

		/**
		 * Removes the view that instantiateItem returned as the key. The page fields keep their
		 * last references.
		 */
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			((ViewPager) container).removeView((View) object);
		}
	}
}
