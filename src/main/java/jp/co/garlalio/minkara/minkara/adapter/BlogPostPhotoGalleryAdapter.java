/*
 * Pages a BlogPostFragment's photo list through a ViewPager eight photos at a time, each page
 * being a grid of eight cells. getCount and instantiateItem share the same arithmetic: page p
 * holds list indices p*8 to p*8+7. While the list holds fewer photos than photoNum, the final page
 * is a progress layout instead of a grid. Each cell shows a spinner while its bean is loading, and
 * otherwise shows a thumbnail and a delete button once the image arrives. Taps and deletes are
 * reported to the fragment as the flat index page*8+cell.
 */
package jp.co.garlalio.minkara.minkara.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import jp.co.garlalio.minkara.minkara.BlogPostFragment;
import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.bean.BlogPostPhotoBean;
import jp.co.garlalio.minkara.minkara.widget.AsyncImageView;

public class BlogPostPhotoGalleryAdapter extends PagerAdapter{
		private ArrayList<BlogPostPhotoBean> list;
		private LayoutInflater mInflater;
		private Context context;
		/**
		 * Expected photo total; it is compared with list.size() to decide whether a trailing
		 * progress page is added.
		 */
		private int photoNum;
		private BlogPostFragment fragment;

		public BlogPostPhotoGalleryAdapter(Context context, BlogPostFragment fragment, ArrayList<BlogPostPhotoBean> list, int photoNum) {
            this.mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.list = list;
            this.context = context;
            this.photoNum = photoNum;
            this.fragment = fragment;
        	// Replaces the inflater taken from the system service above, so pages are inflated
        	// with the fragment's inflater.
        	this.mInflater = fragment.getInflater();
		}

        public void setPhotoNum(int photoNum) {
            this.photoNum = photoNum;
        }

		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView((View)object);
		}

        @Override
        public int getCount() {
        	// While photos are still pending, one page is added beyond size/8 rounded down: 16 of
        	// 20 gives 16/8+1 = 3 pages, the third being the progress page.
        	if (this.list.size() < photoNum) {
        		return this.list.size()/8 + 1;
        	}
			// Otherwise this is size/8 rounded up: 17 photos give 2+1 = 3 pages, and 16 give
			// exactly 2.
			return this.list.size()/8 + (this.list.size()%8==0?0:1);
		}

		@Override
		public void finishUpdate(View container) {
		}

        private void setPostImageView(View container, final BlogPostPhotoBean photoItem) {
            final AsyncImageView image = (AsyncImageView) container.findViewById(R.id.blog_post_gallery_item_image_main);
            final ImageButton deleteButton = (ImageButton) container.findViewById(R.id.blog_post_gallery_item_image_delete);
            final ProgressBar progress = (ProgressBar) container.findViewById(R.id.blog_post_gallery_item_progress);
            // A bean that is still loading shows only the progress bar; the image and delete
            // button stay hidden.
            if (photoItem.isNowLoading()) {
                // ロード完了までインジケータを回す
                image.setVisibility(View.GONE);
                deleteButton.setVisibility(View.GONE);
                progress.setVisibility(View.VISIBLE);

            } else {
                // 非同期読み込みの完了を受け取わる
                image.setOnImageLoadFinishedListener(new AsyncImageView.OnImageLoadFinishedListener() {
                    @Override
                    public void onImageLoadFinished() {
                        image.setVisibility(View.VISIBLE);
                        deleteButton.setVisibility(View.VISIBLE);
                        progress.setVisibility(View.GONE);
                    }
                });

                image.loadThumbanail(photoItem.getThumb());
            }
        }

        @Override
		public Object instantiateItem(View collection, int position) {
			View view;

			// While the list is shorter than photoNum, the last page becomes the progress layout,
			// matching the extra page counted in getCount.
			if (this.list.size() < photoNum && position == this.getCount() -1) {
				view = mInflater.inflate(R.layout.blog_post_gallery_progress, (ViewPager) collection, false);
				view.setTag(new Integer(position));
			}
			else {
				view = mInflater.inflate(R.layout.blog_post_gallery_viewpager, (ViewPager) collection, false);
				view.setTag(new Integer(position));

				int size;
				int galleryStartIndex = position * 8;
				int galleryEndIndex = galleryStartIndex + 8;
				// Number of filled cells on this page. With 13 photos, page 1 starts at 8 and its
				// end of 16 passes 13, so size is 13%8 = 5. A full page, or any page when the
				// count divides by 8, gets 8.
				if (galleryEndIndex > list.size() && list.size() % 8 != 0) {
					size = list.size() % 8;
				}
				else {
					size = 8;
				}
				BlogPostPhotoBean item;

				// The cases deliberately fall through, so size n fills cells n down to 1 from
				// indices start+n-1 down to start.
				switch(size) {
					case 8:
						item = this.list.get(galleryStartIndex + 7);
						View gridItem8 = view.findViewById(R.id.blog_post_gallery_item8);
                        setPostImageView(gridItem8, item);
					case 7:
						item = this.list.get(galleryStartIndex + 6);
                        View gridItem7 = view.findViewById(R.id.blog_post_gallery_item7);
                        setPostImageView(gridItem7, item);
					case 6:
						item = this.list.get(galleryStartIndex + 5);
                        View gridItem6 = view.findViewById(R.id.blog_post_gallery_item6);
                        setPostImageView(gridItem6, item);
					case 5:
						item = this.list.get(galleryStartIndex + 4);
                        View gridItem5 = view.findViewById(R.id.blog_post_gallery_item5);
                        setPostImageView(gridItem5, item);
					case 4:
						item = this.list.get(galleryStartIndex+ 3);
                        View gridItem4 = view.findViewById(R.id.blog_post_gallery_item4);
                        setPostImageView(gridItem4, item);
					case 3:
						item = this.list.get(galleryStartIndex + 2);
                        View gridItem3 = view.findViewById(R.id.blog_post_gallery_item3);
                        setPostImageView(gridItem3, item);
					case 2:
						item = this.list.get(galleryStartIndex + 1);
                        View gridItem2 = view.findViewById(R.id.blog_post_gallery_item2);
                        setPostImageView(gridItem2, item);
					case 1:
						item = this.list.get(galleryStartIndex);
                        View gridItem1 = view.findViewById(R.id.blog_post_gallery_item1);
                        setPostImageView(gridItem1, item);
				}
				// Only the last, partial page hides cells. Again by falling through, remainder r
				// hides cells r+1 to 8; for example, 13 photos hide cells 6, 7 and 8 on page 1. A
				// remainder of 0 matches no case and hides nothing.
				if (galleryEndIndex > list.size()) {
					switch(list.size()%8) {
						case 1: view.findViewById(R.id.blog_post_gallery_item2).findViewById(R.id.blog_post_gallery_item_layout).setVisibility(View.GONE);
						case 2: view.findViewById(R.id.blog_post_gallery_item3).findViewById(R.id.blog_post_gallery_item_layout).setVisibility(View.GONE);
						case 3: view.findViewById(R.id.blog_post_gallery_item4).findViewById(R.id.blog_post_gallery_item_layout).setVisibility(View.GONE);
						case 4: view.findViewById(R.id.blog_post_gallery_item5).findViewById(R.id.blog_post_gallery_item_layout).setVisibility(View.GONE);
						case 5: view.findViewById(R.id.blog_post_gallery_item6).findViewById(R.id.blog_post_gallery_item_layout).setVisibility(View.GONE);
						case 6: view.findViewById(R.id.blog_post_gallery_item7).findViewById(R.id.blog_post_gallery_item_layout).setVisibility(View.GONE);
								view.findViewById(R.id.blog_post_gallery_item8).findViewById(R.id.blog_post_gallery_item_layout).setVisibility(View.GONE);
								break;
						case 7: view.findViewById(R.id.blog_post_gallery_item8).findViewById(R.id.blog_post_gallery_item_layout).setVisibility(View.GONE);
								break;
					}
				}

				// Listeners are attached to all eight cells, including hidden ones.
				setBtn(view, R.id.blog_post_gallery_item1, position, 0);
				setBtn(view, R.id.blog_post_gallery_item2, position, 1);
				setBtn(view, R.id.blog_post_gallery_item3, position, 2);
				setBtn(view, R.id.blog_post_gallery_item4, position, 3);
				setBtn(view, R.id.blog_post_gallery_item5, position, 4);
				setBtn(view, R.id.blog_post_gallery_item6, position, 5);
				setBtn(view, R.id.blog_post_gallery_item7, position, 6);
				setBtn(view, R.id.blog_post_gallery_item8, position, 7);
			}
            ((ViewPager) collection).addView(view, 0);

			return view;
        }

        /**
         * Binds the cell's image tap to fragment.setPhotoTag and its delete button to
         * fragment.deleteGalleryPhoto, both with index parentPosition*8+childPosition; page 1,
         * cell index 2 gives 10. Deletes are ignored while the fragment reports a bulk upload.
         */
        private void setBtn(View root, int gridId, final int parentPosition, final int childPosition) {
            View item = root.findViewById(gridId);
            final AsyncImageView btn = (AsyncImageView) item.findViewById(R.id.blog_post_gallery_item_image_main);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int tagPosition = parentPosition* 8 + childPosition;
                    fragment.setPhotoTag(tagPosition);
                }
            });
            ImageButton deleteBtn = (ImageButton) item.findViewById(R.id.blog_post_gallery_item_image_delete);
            deleteBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!fragment.isBulkUploading()) {
                        fragment.deleteGalleryPhoto(parentPosition * 8 + childPosition);
                    }
                }
            });
        }

        @Override
		public boolean isViewFromObject(View view, Object object) {
			return view == (View)object;
		}

		@Override
		public void startUpdate(View container) {
		}

		@Override
		public Parcelable saveState() {
			// No page state is saved, so restoreState has nothing to restore.
			return null;
		}

		@Override
		public void restoreState(Parcelable parcelable, ClassLoader loader) {
		}

		// このメソッドを加えることで notifyDataSetChanged() が正しく機能する
		@Override
		public int getItemPosition(Object object) {
			// Every page is reported as gone, so the pager destroys and re-instantiates all pages
			// instead of reusing any.
			return POSITION_NONE;
		}

}
