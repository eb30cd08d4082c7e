/*
 * Loads gallery thumbnails into a page of up to eight slots one slot at a time: each task handles
 * its own image and then starts the task for the next slot, so downloads run in sequence. A slot
 * is a LinearLayout whose tag records whether it holds an image (true) or not (false), and whose
 * progress bar is hidden once the slot is resolved. A slot's index in the shared photo list is
 * parentPosition * 8 + childPosition. When the connection is lost, the chain stops and every
 * remaining slot on the page is marked as having no image.
 */
package jp.co.garlalio.minkara.minkara.asynctask;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import java.util.ArrayList;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.bean.BlogPostPhotoBean;
import jp.co.garlalio.minkara.minkara.util.CommonUtils;
import jp.co.garlalio.minkara.minkara.util.ImageUtils;
import jp.co.garlalio.minkara.minkara.widget.AsyncImageView;

public class BlogGalleryImageTask extends AsyncTask<String, Void, Bitmap> {

	private View view;
	private Activity activity;
	private int layoutId;
	/**
	 * Shared by every task in the chain; only its size and each photo's thumbnail URL are read.
	 */
	private ArrayList<BlogPostPhotoBean> list;
	private int parentPosition;
	/**
	 * 0 to 7 within the page; it picks both the next slot's layout id and where setNoImage starts
	 * marking.
	 */
	private int childPosition;
	
	public BlogGalleryImageTask(View view, Activity activity, int layoutId, ArrayList<BlogPostPhotoBean> list, int parentPosition, int childPosition){
		this.view = view;
		this.activity = activity;
		this.layoutId = layoutId;
		this.list = list;
		this.parentPosition = parentPosition;
		this.childPosition = childPosition;
	}
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		
        // Cancelling here means onPostExecute never runs, so the rest of the page is marked empty
        // now and no further task is started.
        if(!CommonUtils.isConnected(activity)){
            cancel(true);
            setNoImage(false);
            Toast.makeText(activity, R.string.common_not_connected,Toast.LENGTH_SHORT).show();
        }
	}

	@Override
	protected Bitmap doInBackground(String... urls) {
		return ImageUtils.getBitmapFromURL(urls[0]);
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		if(result == null){

			// A failed download while still online marks only this slot and lets the chain go on;
			// if the device is offline, the rest of the page is marked and the chain ends.
			if(!CommonUtils.isConnected(activity)){
				//画像セット。ただしisNetwork=false
				setNoImage(false);
				return;
			}else{
				//画像セット。ただしisNetwork=true
				setNoImage(true);
			}
		}else{
			/**
			 * layoutの初期化
			 */
			LinearLayout layout = (LinearLayout) view.findViewById(layoutId);
			/**
			 *  対象のLayout中のViewにタグをセット
			 *  
			 *  タグ無　→　画像無
			 *  タグ有　→　画像有り
			 */
			layout.setTag(new Boolean(true));
			/**
			 * layoutに画像表示
			 */
			//画像セット
			((AsyncImageView) layout.findViewById(R.id.blog_post_gallery_item_image_main))
				.setImageBitmap(result);
			//画像表示
			( (AsyncImageView) layout.findViewById(R.id.blog_post_gallery_item_image_main))
				.setVisibility(View.VISIBLE);
			//削除ボタンを表示
			( (ImageButton) layout.findViewById(R.id.blog_post_gallery_item_image_delete))
				.setVisibility(View.VISIBLE);
			//プログレスバーを非表示

			( (ProgressBar) layout.findViewById(R.id.blog_post_gallery_item_progress) )
				.setVisibility(View.GONE);
		}
		/**
		 * 次の画像取得
		 */
		if(parentPosition * 8 + childPosition < list.size() -1 && childPosition < 7){
			// The next task starts only if another photo exists and this is not the page's last
			// slot. Example: parentPosition 1, childPosition 2, list size 20 gives index 10 < 19
			// and 2 < 7, so list item 11 is loaded into blog_post_gallery_item4.
			int currentId = 0;
			// Slot ids are numbered from 1, so childPosition n maps to the layout of slot n + 2,
			// which is the next slot; e.g. 0 maps to blog_post_gallery_item2.
			switch(childPosition){
			case 0: 
				currentId = R.id.blog_post_gallery_item2;
				break;
			case 1: 
				currentId = R.id.blog_post_gallery_item3;
				break;
			case 2: 
				currentId = R.id.blog_post_gallery_item4;
				break;
			case 3: 
				currentId = R.id.blog_post_gallery_item5;
				break;
			case 4: 
				currentId = R.id.blog_post_gallery_item6;
				break;
			case 5: 
				currentId = R.id.blog_post_gallery_item7;
				break;
			case 6: 
				currentId = R.id.blog_post_gallery_item8;
				break;
			}
			//次の画像を取得実行

			BlogGalleryImageTask task = new BlogGalleryImageTask( view, activity,
					currentId,
					list,
					parentPosition,
					childPosition + 1 );
			// execute is called from onPostExecute, which runs on the UI thread, as AsyncTask
			// requires.
			task.execute(list.get(parentPosition * 8 + childPosition + 1).getThumb());
		}
	}
	/**
	 * NoImage画像をセットする。
	 * @param isNetwork
	 */
	private void setNoImage(boolean isNetwork){

			// With isNetwork false the cases fall through, marking this slot and every later one
			// up to blog_post_gallery_item8; with true only the current slot is marked. Example:
			// childPosition 5 while offline marks items 6, 7 and 8.
			switch(childPosition){
			case 0: 
				setNoImageSub( R.id.blog_post_gallery_item1);
				if(isNetwork) break;
			case 1:
				setNoImageSub( R.id.blog_post_gallery_item2);
				if(isNetwork) break;
			case 2:
				setNoImageSub( R.id.blog_post_gallery_item3);
				if(isNetwork) break;
			case 3: 
				setNoImageSub( R.id.blog_post_gallery_item4);
				if(isNetwork) break;
			case 4: 
				setNoImageSub( R.id.blog_post_gallery_item5);
				if(isNetwork) break;
			case 5: 
				setNoImageSub( R.id.blog_post_gallery_item6);
				if(isNetwork) break;
			case 6: 
				setNoImageSub( R.id.blog_post_gallery_item7);
				if(isNetwork) break;
			case 7: 
				setNoImageSub( R.id.blog_post_gallery_item8);
				break;
			}
	}
	private void setNoImageSub(int id){

		LinearLayout layout = (LinearLayout) view.findViewById(id);
		// The false tag records that the slot has no image, the opposite of the true tag set when
		// a bitmap is shown.
		layout.setTag(new Boolean(false));
		( (ProgressBar) layout.findViewById(R.id.blog_post_gallery_item_progress) )
		.setVisibility(View.GONE);
	}
}
